/*
 * JAXB mapping of one analysis-of-variance row read from XML attributes; the numeric attributes
 * are boxed, so any absent from the XML stay null and need checking before unboxing.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * @class AnovaRow
 * @description One row of an analysis of variance
 */
public class AnovaRow {

	@XmlAttribute
	private String type;

	@XmlAttribute
	private Double sumOfSquares;

	@XmlAttribute
	private Double degreesOfFreedom;

	@XmlAttribute
	private Double meanOfSquares;

	public String getType() {
		return type;
	}

	public Double getSumOfSquares() {
		return sumOfSquares;
	}

	public Double getDegreesOfFreedom() {
		return degreesOfFreedom;
	}

	public Double getMeanOfSquares() {
		return meanOfSquares;
	}
}
