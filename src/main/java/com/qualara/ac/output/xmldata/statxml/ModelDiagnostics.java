/*
 * JAXB mapping of one model's diagnostics: a target field attribute plus repeated Statistic,
 * ModelTestStats, UnivariateData and BivariateData elements, each list initialized empty. Scalar
 * statistics are looked up by an enum constant's name and univariate data by name, each returning
 * the first match or null. The test and bivariate lists are handed back directly for callers to
 * walk.
 */
package com.qualara.ac.output.xmldata.statxml;

import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class ModelDiagnostics
 * @description Statistics, effect tests and chart data of a model
 */
public class ModelDiagnostics {

	@XmlAttribute
	private String targetField;

	@XmlElement(name = "Statistic")
	private List<Statistic> statistics = new ArrayList<Statistic>();

	@XmlElement(name = "ModelTestStats")
	private List<ModelTestStats> modelTestStatsList = new ArrayList<ModelTestStats>();

	@XmlElement(name = "UnivariateData")
	private List<UnivariateData> univariateDataList = new ArrayList<UnivariateData>();

	@XmlElement(name = "BivariateData")
	private List<BivariateData> bivariateDataList = new ArrayList<BivariateData>();

	public String getTargetField() {
		return targetField;
	}

	/**
	 * Matches on the enum constant's declared name, so a Statistic's name attribute must be
	 * spelled exactly like the constant, case included.
	 */
	public Double getStatistic(StatisticName name) {
		for (Statistic statistic : statistics) {
			if (name.name().equals(statistic.getName())) {
				return statistic.getValue();
			}
		}
		return null;
	}

	/**
	 * Returns the internal list itself, so changes a caller makes show up in this object.
	 */
	public List<ModelTestStats> getModelTestStatsList() {
		return modelTestStatsList;
	}

	/**
	 * The argument is the receiver of equals, so entries with no name are skipped rather than
	 * matched.
	 */
	public UnivariateData getUnivariateData(String name) {
		for (UnivariateData data : univariateDataList) {
			if (name.equals(data.getName())) {
				return data;
			}
		}
		return null;
	}

	public List<BivariateData> getBivariateDataList() {
		return bivariateDataList;
	}
}
