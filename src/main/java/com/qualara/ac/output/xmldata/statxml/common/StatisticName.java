package com.qualara.ac.output.xmldata.statxml.common;

/**
 * @description Names of the statistics of a StatXML, as written in the XML
 */
public enum StatisticName {
	AICC, RSquare, adjustedRSquare, residual, predicted, observed, includedRecords, excludedRecords
}
