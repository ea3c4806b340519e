/*
 * JAXB mapping of an element whose text is a whitespace-separated list of numbers, parsed on each
 * call.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlValue;

/**
 * @class Array
 * @description Space separated values
 */
public class Array {

	@XmlValue
	private String text = "";

	public Double[] asDoubleArray() {
		String trimmed = text.trim();
		if (trimmed.isEmpty()) {
			return new Double[0];
		}
		// Splitting trimmed text on whitespace runs avoids empty tokens; e.g. " 1.5  2 " gives
		// [1.5, 2.0]. A non-numeric token throws NumberFormatException.
		String[] items = trimmed.split("\\s+");
		Double[] values = new Double[items.length];
		for (int i = 0; i < items.length; i++) {
			values[i] = Double.valueOf(items[i]);
		}
		return values;
	}
}
