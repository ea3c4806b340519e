package com.qualara.ac.output.xmldata.pmml.dictionary;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Value
 * @description A value of a field and its display value
 */
public class Value {

	@XmlAttribute
	private String value;

	@XmlAttribute
	private String displayValue;

	public String getValue() {
		return value;
	}

	public String getDisplayValue() {
		return displayValue;
	}
}
