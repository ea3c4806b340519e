package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.tree.LeafJson;

/**
 * @class PredictorImportanceJS
 * @description The predictor importance chart for the JS visualization
 */
public class PredictorImportanceJS extends PredictorImportance {

	@Override
	protected LeafJson.JSON_TYPE getJsonType() {
		return LeafJson.JSON_TYPE.visualizationJS;
	}
}
