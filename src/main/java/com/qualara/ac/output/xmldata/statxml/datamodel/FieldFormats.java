package com.qualara.ac.output.xmldata.statxml.datamodel;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class FieldFormats
 * @description The display formats of the fields
 */
public class FieldFormats {

	@XmlElement(name = "FieldFormat")
	private List<FieldFormat> formats = new ArrayList<FieldFormat>();

	/**
	 * @description format of the named field, null when it has none
	 */
	public String getFormat(String field) {
		for (FieldFormat format : formats) {
			if (field.equals(format.field)) {
				return format.format;
			}
		}
		return null;
	}

	private static class FieldFormat {
		@XmlAttribute
		private String field;
		@XmlAttribute
		private String format;
	}
}
