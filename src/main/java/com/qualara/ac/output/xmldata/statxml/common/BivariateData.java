/*
 * JAXB mapping of a described chart data set, whose Coordinates elements are picked first by
 * feature and then by statistic.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class BivariateData
 * @description Described data of a two-variable chart
 */
public class BivariateData {

	@XmlAttribute
	private String description;

	@XmlElement(name = "Coordinates")
	private List<Coordinates> coordinates = new ArrayList<Coordinates>();

	public String getDescription() {
		return description;
	}

	/**
	 * Builds a new list of every coordinate with the given feature, in document order, and empty
	 * when none match.
	 */
	public List<Coordinates> getCoordinateByFeature(String feature) {
		return Coordinates.byFeature(coordinates, feature);
	}

	/**
	 * Among that feature's coordinates, returns the first whose statistic attribute equals the
	 * enum constant's name, or null; coordinates of other features are never considered even if
	 * their statistic matches.
	 */
	public Coordinates getCoordsByFeatureStatistic(String feature, StatisticName statistic) {
		for (Coordinates coords : getCoordinateByFeature(feature)) {
			if (statistic.name().equals(coords.getStatistic())) {
				return coords;
			}
		}
		return null;
	}
}
