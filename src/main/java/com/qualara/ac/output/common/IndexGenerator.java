package com.qualara.ac.output.common;

/**
 * @class IndexGenerator
 * @description Positions of pivot table cells
 */
public class IndexGenerator {

	/**
	 * @description the cell's position in a pivot whose cells run column by
	 *              column, as text
	 */
	public static String getCellIndexString(int column, int row, int columnCount, int rowCount) {
		return String.valueOf(column * rowCount + row);
	}
}
