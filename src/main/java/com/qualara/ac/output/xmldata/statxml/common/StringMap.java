package com.qualara.ac.output.xmldata.statxml.common;

import jakarta.xml.bind.annotation.XmlElement;

import java.util.ArrayList;
import java.util.List;

/**
 * @class StringMap
 * @description Parameter names mapped to their terms and labels
 */
public class StringMap {

	@XmlElement(name = "MapEntry")
	private List<MapEntry> mapEntryList = new ArrayList<MapEntry>();

	public List<MapEntry> getMapEntryList() {
		return mapEntryList;
	}
}
