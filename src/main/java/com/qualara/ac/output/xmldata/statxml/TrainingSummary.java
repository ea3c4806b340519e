/*
 * JAXB mapping of a model's training summary, collecting its ParameterEstimate elements in
 * document order.
 */
package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class TrainingSummary
 * @description The parameter estimates of a model
 */
public class TrainingSummary {

	@XmlElement(name = "ParameterEstimate")
	private List<ParameterEstimate> parameterEstimates = new ArrayList<ParameterEstimate>();

	/**
	 * Hands back the internal list itself, initialized empty.
	 */
	public List<ParameterEstimate> getParameterEstimates() {
		return parameterEstimates;
	}
}
