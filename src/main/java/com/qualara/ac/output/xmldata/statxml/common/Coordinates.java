package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class Coordinates
 * @description One array of chart data, by feature, field and statistic
 */
public class Coordinates {

	@XmlAttribute
	private String feature;

	@XmlAttribute
	private String field;

	@XmlAttribute
	private String statistic;

	@XmlElement(name = "Array")
	private Array array;

	public String getField() {
		return field;
	}

	public String getStatistic() {
		return statistic;
	}

	public Array getArray() {
		return array;
	}

	/**
	 * @description the coordinates of the given feature
	 */
	static List<Coordinates> byFeature(List<Coordinates> all, String feature) {
		List<Coordinates> found = new ArrayList<Coordinates>();
		for (Coordinates coordinates : all) {
			if (feature.equals(coordinates.feature)) {
				found.add(coordinates);
			}
		}
		return found;
	}
}
