package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.tree.LeafJson;

/**
 * @class ObservedByPredictedJS
 * @description The observed by predicted chart for the JS visualization
 */
public class ObservedByPredictedJS extends ObservedByPredicted {

	@Override
	protected LeafJson.JSON_TYPE getJsonType() {
		return LeafJson.JSON_TYPE.visualizationJS;
	}
}
