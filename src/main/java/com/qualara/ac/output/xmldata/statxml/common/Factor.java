package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Factor
 * @description A categorical field at one of its values
 */
public class Factor {

	@XmlAttribute
	private String field;

	@XmlAttribute
	private String value;

	public String getField() {
		return field;
	}

	public String getValue() {
		return value;
	}
}
