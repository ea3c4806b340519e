package com.qualara.ac.output.common;

/**
 * @description The model types of the outputs
 */
public enum ModelType {
	LE
}
