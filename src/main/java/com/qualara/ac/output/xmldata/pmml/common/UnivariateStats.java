/*
 * JAXB mapping of one field's statistics, whose AnovaRow elements sit inside an Anova wrapper
 * element; the row list is initialized empty.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElementWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * @class UnivariateStats
 * @description The analysis of variance of one field
 */
public class UnivariateStats {

	@XmlAttribute
	private String field;

	@XmlElementWrapper(name = "Anova")
	@XmlElement(name = "AnovaRow")
	private List<AnovaRow> anovaRows = new ArrayList<AnovaRow>();

	public String getField() {
		return field;
	}

	/**
	 * Linear scan returning the first row whose type equals the argument, or null when none
	 * matches; with duplicate types, later rows are never reached.
	 */
	public AnovaRow getAnovaRowByType(String type) {
		for (AnovaRow row : anovaRows) {
			if (row.getType().equals(type)) {
				return row;
			}
		}
		return null;
	}
}
