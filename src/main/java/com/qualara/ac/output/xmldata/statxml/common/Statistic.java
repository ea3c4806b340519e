package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Statistic
 * @description A named statistic value
 */
public class Statistic {

	@XmlAttribute
	private String name;

	@XmlAttribute
	private Double value;

	public String getName() {
		return name;
	}

	public Double getValue() {
		return value;
	}
}
