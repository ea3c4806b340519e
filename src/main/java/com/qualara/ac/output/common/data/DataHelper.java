package com.qualara.ac.output.common.data;

/**
 * @class DataHelper
 * @description Helpers for numeric data
 */
public class DataHelper {

	public static boolean doubleValsEqual(double first, double second) {
		return Math.abs(first - second) < 1e-10;
	}
}
