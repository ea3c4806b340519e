/*
 * Holds one model parameter as JAXB reads it from XML: its label and numeric results come from
 * attributes, and any further named values come from nested Statistic elements.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class ParameterStats
 * @description The estimate and tests of one parameter
 */
public class ParameterStats {

	@XmlAttribute
	private String paramLabel;

	/**
	 * Boxed Double, so an attribute absent from the XML stays null rather than zero; the same
	 * holds for the other numbers here.
	 */
	@XmlAttribute
	private Double estimate;

	@XmlAttribute
	private Double stdError;

	@XmlAttribute
	private Double tTest;

	@XmlAttribute
	private Double sig;

	@XmlAttribute
	private Double confIntervalLower;

	@XmlAttribute
	private Double confIntervalUpper;

	/**
	 * Starts empty, so a parameter with no Statistic elements gives an empty list, not null.
	 */
	@XmlElement(name = "Statistic")
	private List<Statistic> statistics = new ArrayList<Statistic>();

	public String getParamLabel() {
		return paramLabel;
	}

	public Double getEstimate() {
		return estimate;
	}

	public Double getStdError() {
		return stdError;
	}

	public Double getTTest() {
		return tTest;
	}

	public Double getSig() {
		return sig;
	}

	public Double getConfIntervalLower() {
		return confIntervalLower;
	}

	public Double getConfIntervalUpper() {
		return confIntervalUpper;
	}

	public List<Statistic> getStatistics() {
		return statistics;
	}
}
