package com.qualara.ac.output.xmldata.statxml.datamodel;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class Field
 * @description A field of the data model
 */
public class Field {

	@XmlAttribute
	private String name;

	@XmlAttribute
	private String measure;

	public String getName() {
		return name;
	}

	public String getMeasure() {
		return measure;
	}
}
