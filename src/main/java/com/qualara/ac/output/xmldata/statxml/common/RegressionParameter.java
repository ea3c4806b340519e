/*
 * Describes one regression parameter read from XML: a flag for the intercept and the Factor and
 * Covariate elements that make up its term.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class RegressionParameter
 * @description The intercept, factors and covariates of a parameter
 */
public class RegressionParameter {

	/**
	 * Primitive boolean, so a missing attribute reads as false.
	 */
	@XmlAttribute
	private boolean isIntercept;

	@XmlElement(name = "Factor")
	private List<Factor> factors = new ArrayList<Factor>();

	@XmlElement(name = "Covariate")
	private List<Covariate> covariates = new ArrayList<Covariate>();

	public boolean getIsIntercept() {
		return isIntercept;
	}

	public List<Factor> getFactors() {
		return factors;
	}

	public List<Covariate> getCovariates() {
		return covariates;
	}
}
