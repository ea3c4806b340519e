/*
 * JAXB mapping of one model effect test. It holds the test id, description, the F test's first
 * degrees of freedom, significance and F statistic as attributes, and nested Statistic elements
 * found by name.
 */
package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class ModelTestStats
 * @description The F test and statistics of one model effect
 */
public class ModelTestStats {

	@XmlAttribute
	private String testID;

	@XmlAttribute
	private String description;

	/**
	 * Boxed types keep an absent attribute as null instead of zero, so a missing test value can be
	 * told apart from a real 0.
	 */
	@XmlAttribute
	private Integer fTestDF1;

	@XmlAttribute
	private Double fTestSig;

	@XmlAttribute
	private Double fTestFStatistic;

	@XmlElement(name = "Statistic")
	private List<Statistic> statistic = new ArrayList<Statistic>();

	public String getTestID() {
		return testID;
	}

	public String getDescription() {
		return description;
	}

	public List<Statistic> getStatistic() {
		return statistic;
	}

	/**
	 * Returns the first Statistic with exactly this name, or null; the argument is the receiver of
	 * equals, so unnamed entries are skipped.
	 */
	public Statistic getStat(String name) {
		for (Statistic stat : statistic) {
			if (name.equals(stat.getName())) {
				return stat;
			}
		}
		return null;
	}

	public Integer getFTestDF1() {
		return fTestDF1;
	}

	public Double getFTestSig() {
		return fTestSig;
	}

	public Double getFTestFStatistic() {
		return fTestFStatistic;
	}
}
