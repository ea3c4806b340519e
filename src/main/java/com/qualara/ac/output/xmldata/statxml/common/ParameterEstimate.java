package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class ParameterEstimate
 * @description The estimates of the model's parameters
 */
public class ParameterEstimate {

	@XmlElement(name = "ParameterStats")
	private List<ParameterStats> parameterStatsList = new ArrayList<ParameterStats>();

	public List<ParameterStats> getParameterStatsList() {
		return parameterStatsList;
	}
}
