/*
 * JAXB mapping of the regression model element, exposing its target variable name attribute and
 * its nested ModelStats element, which stays null when the XML has none.
 */
package com.qualara.ac.output.xmldata.pmml.generalregression;

import com.qualara.ac.output.xmldata.pmml.common.ModelStats;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * @class GeneralRegressionModel
 * @description The regression model's target and statistics
 */
public class GeneralRegressionModel {

	@XmlAttribute
	private String targetVariableName;

	@XmlElement(name = "ModelStats")
	private ModelStats modelStats;

	public String getTargetVariableName() {
		return targetVariableName;
	}

	public ModelStats getModelStats() {
		return modelStats;
	}
}
