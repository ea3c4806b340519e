package com.qualara.ac.output.xmldata.statxml;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

/**
 * @class PMMLModel
 * @description Diagnostics and training summary of one model of a StatXML
 */
public class PMMLModel {

	@XmlAttribute
	private String id;

	@XmlElement(name = "ModelDiagnostics")
	private ModelDiagnostics modelDiagnostics;

	@XmlElement(name = "TrainingSummary")
	private TrainingSummary trainingSummary;

	public String getId() {
		return id;
	}

	public ModelDiagnostics getModelDiagnostics() {
		return modelDiagnostics;
	}

	public TrainingSummary getTrainingSummary() {
		return trainingSummary;
	}
}
