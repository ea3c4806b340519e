/*
 * JAXB mapping of the PMML data dictionary, holding its DataField elements in document order.
 */
package com.qualara.ac.output.xmldata.pmml.dictionary;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class DataDictionary
 * @description The fields of a PMML document
 */
public class DataDictionary {

	@XmlElement(name = "DataField")
	private List<DataField> dataFields = new ArrayList<DataField>();

	/**
	 * Returns the first field with this exact, case-sensitive name, or null.
	 */
	public DataField getDataField(String name) {
		for (DataField field : dataFields) {
			if (field.getName().equals(name)) {
				return field;
			}
		}
		return null;
	}
}
