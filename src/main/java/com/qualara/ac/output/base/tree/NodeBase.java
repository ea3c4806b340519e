package com.qualara.ac.output.base.tree;

import org.json.JSONObject;

/**
 * @class NodeBase
 * @description A node of the output tree
 */
public abstract class NodeBase {

	protected String mName;

	protected NodeBase mParent;

	public NodeBase(String name, NodeBase parent) {
		mName = name;
		mParent = parent;
	}

	public abstract JSONObject toJson();
}
