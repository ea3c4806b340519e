package com.qualara.ac.output.base.impl;

/**
 * @class OutputParamUtil
 * @description Helpers for the output widget names
 */
public class OutputParamUtil {

	/**
	 * @description the class part of a widget name: the text after its last '.'
	 */
	public static String getClassName(String widget) {
		return widget.substring(widget.lastIndexOf('.') + 1);
	}
}
