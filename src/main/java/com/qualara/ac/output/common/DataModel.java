package com.qualara.ac.output.common;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @class DataModel
 * @description The fields of an output, with their measures and formats
 */
public class DataModel {

	private JSONArray mFields = new JSONArray();

	public void addField(String name, String measure, String format) {
		JSONObject field = new JSONObject();
		field.put("name", name);
		field.put("measure", measure);
		field.put("format", format);
		mFields.put(field);
	}

	public JSONObject toJson() {
		return new JSONObject().put("fields", mFields);
	}
}
