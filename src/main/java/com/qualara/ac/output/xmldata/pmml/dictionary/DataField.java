/*
 * JAXB mapping of one dictionary field: its name and display name attributes and its nested Value
 * elements.
 */
package com.qualara.ac.output.xmldata.pmml.dictionary;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class DataField
 * @description A field with its display name and values
 */
public class DataField {

	@XmlAttribute
	private String name;

	@XmlAttribute
	private String displayName;

	@XmlElement(name = "Value")
	private List<Value> values = new ArrayList<Value>();

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Compares raw values case-sensitively and returns the first matching Value, or null when the
	 * field has no such value.
	 */
	public Value getValueObject(String value) {
		for (Value v : values) {
			if (v.getValue().equals(value)) {
				return v;
			}
		}
		return null;
	}
}
