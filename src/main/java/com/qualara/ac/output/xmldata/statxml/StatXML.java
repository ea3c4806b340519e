package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class StatXML
 * @description Root of a StatXML document: the data model, the model's
 *              parameters and its PMML models
 */
@XmlRootElement(name = "StatXML")
public class StatXML {

	@XmlAttribute
	private String targetField;

	@XmlElement(name = "DataModel")
	private DataModel dataModel;

	@XmlElement(name = "Parameter")
	private List<Parameter> parameters = new ArrayList<Parameter>();

	@XmlElement(name = "ParameterList")
	private List<ParameterList> parameterLists = new ArrayList<ParameterList>();

	@XmlElement(name = "PMMLModel")
	private List<PMMLModel> pmmlModels = new ArrayList<PMMLModel>();

	public String getTargetField() {
		return targetField;
	}

	public DataModel getDataModel() {
		return dataModel;
	}

	public PMMLModel getPMMLModelByID(String id) {
		for (PMMLModel model : pmmlModels) {
			if (id.equals(model.getId())) {
				return model;
			}
		}
		return null;
	}

	/**
	 * @description value of the named parameter, "" when it is absent
	 */
	public String getParameterValue(String name) {
		for (Parameter parameter : parameters) {
			if (name.equals(parameter.name)) {
				return parameter.value;
			}
		}
		return "";
	}

	/**
	 * @description values of the named parameter list, empty when it is absent
	 */
	public List<String> getParameterListValue(String name) {
		for (ParameterList list : parameterLists) {
			if (name.equals(list.name)) {
				return list.values;
			}
		}
		return new ArrayList<String>();
	}

	private static class Parameter {
		@XmlAttribute
		private String name;
		@XmlAttribute
		private String value;
	}

	private static class ParameterList {
		@XmlAttribute
		private String name;
		@XmlElement(name = "Value")
		private List<String> values = new ArrayList<String>();
	}
}
