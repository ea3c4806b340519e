package com.qualara.ac.outputcommon.model;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * @class AbstractOutputModelTwoInputs
 * @description An output model computed from two inputs, a StatXML and a PMML
 */
public abstract class AbstractOutputModelTwoInputs extends AbstractOutputModel {

	/**
	 * @description the canvas items in request order: each specification id
	 *              with the generator's JSON of it
	 */
	public Map<String, String> getCanvasItems(StatsJsonGenerator generator, Locale locale)
			throws OutputMessageException {
		Map<String, String> items = new LinkedHashMap<String, String>();
		for (_RequestedItem item : buildListOfRequestItemsForCanvas(locale)) {
			items.put(item.getSpecificationId(), generator.generateStatsJson(item.getSpecificationId()));
		}
		return items;
	}
}
