package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Covariate
 * @description A continuous field and its power
 */
public class Covariate {

	@XmlAttribute
	private String field;

	@XmlAttribute
	private int power;

	public String getField() {
		return field;
	}

	public int getPower() {
		return power;
	}
}
