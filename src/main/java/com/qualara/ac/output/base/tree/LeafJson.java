/*
 * Holds one widget's rendered JSON text with its name, type, title and messages, and turns them
 * into a JSON object when the output tree is serialized. The content text is parsed only at that
 * point.
 */
package com.qualara.ac.output.base.tree;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * @class LeafJson
 * @description A leaf of the output tree holding the JSON of one widget
 */
public class LeafJson extends NodeBase {

	public enum JSON_TYPE {
		pivotTable, visualization, visualizationJS
	}

	private JSON_TYPE mType;

	private String mTitle;

	private String mJson;

	private Map<String, String> mMessages;

	public LeafJson(String name, JSON_TYPE type, String title, String json,
			NodeBase parent) {
		// Without messages, starts from an empty mutable map, so "messages" is still written as an
		// empty object.
		this(name, type, title, json, parent, new HashMap<String, String>());
	}

	public LeafJson(String name, JSON_TYPE type, String title, String json,
			NodeBase parent, Map<String, String> messages) {
		super(name, parent);
		mType = type;
		mTitle = title;
		mJson = json;
		mMessages = messages;
	}

	@Override
	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		json.put("name", mName);
		json.put("type", mType.name());
		json.put("title", mTitle);
		// A null content is written as JSON null rather than omitted; otherwise the text must
		// parse as a JSON object, e.g. "{}" works but "[1]" throws.
		json.put("content", mJson == null ? JSONObject.NULL : new JSONObject(mJson));
		json.put("messages", new JSONObject(mMessages));
		return json;
	}
}
