/*
 * JAXB mapping of a named entry holding its RegressionParameter and Label child elements as two
 * separate lists, each kept in document order.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class MapEntry
 * @description A parameter name with its terms and labels
 */
public class MapEntry {

	@XmlAttribute
	private String name;

	@XmlElement(name = "RegressionParameter")
	private List<RegressionParameter> regressionParameterList = new ArrayList<RegressionParameter>();

	@XmlElement(name = "Label")
	private List<Label> labelList = new ArrayList<Label>();

	public String getName() {
		return name;
	}

	/**
	 * Both list getters hand back the internal lists, initialized empty, so callers can iterate
	 * them directly and see each other's changes.
	 */
	public List<RegressionParameter> getRegressionParameterList() {
		return regressionParameterList;
	}

	public List<Label> getLabelList() {
		return labelList;
	}
}
