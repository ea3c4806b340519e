package com.qualara.ac.output.xmldata.pmml;

import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * @class PMML
 * @description Root of a PMML document: its data dictionary and its general
 *              regression model
 */
@XmlRootElement(name = "PMML")
public class PMML {

	@XmlElement(name = "DataDictionary")
	private DataDictionary dataDictionary;

	@XmlElement(name = "GeneralRegressionModel")
	private GeneralRegressionModel generalRegressionModel;

	public DataDictionary getDataDictionary() {
		return dataDictionary;
	}

	public GeneralRegressionModel getGeneralRegressionModel() {
		return generalRegressionModel;
	}
}
