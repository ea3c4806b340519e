/*
 * JAXB mapping of a model's UnivariateStats elements, looked up by field name with a linear scan
 * that returns the first match, or null when no entry has that field.
 */
package com.qualara.ac.output.xmldata.pmml.common;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class ModelStats
 * @description The statistics of a model, by field
 */
public class ModelStats {

	@XmlElement(name = "UnivariateStats")
	private List<UnivariateStats> univariateStats = new ArrayList<UnivariateStats>();

	public UnivariateStats getUnivariateStats(String field) {
		for (UnivariateStats stats : univariateStats) {
			if (stats.getField().equals(field)) {
				return stats;
			}
		}
		return null;
	}
}
