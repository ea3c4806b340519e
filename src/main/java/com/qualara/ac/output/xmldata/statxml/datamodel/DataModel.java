package com.qualara.ac.output.xmldata.statxml.datamodel;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class DataModel
 * @description The fields of a StatXML and their formats
 */
public class DataModel {

	@XmlElement(name = "Field")
	private List<Field> fieldList = new ArrayList<Field>();

	@XmlElement(name = "FieldFormats")
	private FieldFormats fieldFormats;

	public List<Field> getFieldList() {
		return fieldList;
	}

	public FieldFormats getFieldFormats() {
		return fieldFormats;
	}
}
