package com.qualara.ac.output.common.settings;

/**
 * @class ParameterNamesHelper
 * @description Helpers for the names of output parameters
 */
public class ParameterNamesHelper {

	private static final String TABLE = "Table";

	/**
	 * @description the generator class name of a viz: first letter upper-cased,
	 *              a trailing "Table" dropped
	 */
	public static String parserVizClass(String viz) {
		String clazz = Character.toUpperCase(viz.charAt(0)) + viz.substring(1);
		if (clazz.endsWith(TABLE)) {
			clazz = clazz.substring(0, clazz.length() - TABLE.length());
		}
		return clazz;
	}
}
