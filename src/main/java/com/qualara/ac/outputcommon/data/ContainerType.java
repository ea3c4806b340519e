package com.qualara.ac.outputcommon.data;

/**
 * @description The kinds of input an output generator reads
 */
public enum ContainerType {
	STATXML, PMML, NOTIFICATION
}
