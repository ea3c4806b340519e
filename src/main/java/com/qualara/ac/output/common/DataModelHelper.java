package com.qualara.ac.output.common;

import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;

import java.util.List;

/**
 * @class DataModelHelper
 * @description Builds the data model of an output
 */
public class DataModelHelper {

	/**
	 * @description a data model of all the fields, with their formats; null
	 *              lists are skipped
	 */
	@SafeVarargs
	public static DataModel createDataModel(List<Field> fields, FieldFormats formats,
			List<Field>... more) {
		DataModel dataModel = new DataModel();
		addFields(dataModel, fields, formats);
		for (List<Field> list : more) {
			addFields(dataModel, list, formats);
		}
		return dataModel;
	}

	private static void addFields(DataModel dataModel, List<Field> fields, FieldFormats formats) {
		if (fields == null) {
			return;
		}
		for (Field field : fields) {
			String format = formats == null ? null : formats.getFormat(field.getName());
			dataModel.addField(field.getName(), field.getMeasure(), format);
		}
	}
}
