package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Label
 * @description A text label of a parameter
 */
public class Label {

	@XmlAttribute
	private String label;

	public String getLabel() {
		return label;
	}
}
