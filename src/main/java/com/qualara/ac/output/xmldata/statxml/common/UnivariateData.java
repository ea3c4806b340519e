/*
 * Holds a named series of Coordinates read from XML and hands out the ones that belong to a given
 * feature.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class UnivariateData
 * @description Named data of a one-variable chart
 */
public class UnivariateData {

	@XmlAttribute
	private String name;

	@XmlElement(name = "Coordinates")
	private List<Coordinates> coordinates = new ArrayList<Coordinates>();

	public String getName() {
		return name;
	}

	/**
	 * Passes the full coordinate list and the feature name to Coordinates.byFeature; the list
	 * itself has no getter.
	 */
	public List<Coordinates> getCoordinateByFeature(String feature) {
		return Coordinates.byFeature(coordinates, feature);
	}
}
