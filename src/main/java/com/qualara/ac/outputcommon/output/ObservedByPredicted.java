/*
 * Extracts the observed-by-predicted diagnostics of model "0" from the StatXML input and renders
 * them as chart JSON through the ObservedByPredictedJSON.vm template. extract must succeed before
 * generate, because the template reads the three arrays and the field name through the getters,
 * which return null until then. Subclasses change only the JSON type of the node.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.List;

/**
 * @class ObservedByPredicted
 * @description The observed values of the target by the predicted ones, with
 *              their frequencies
 */
public class ObservedByPredicted implements GeneratorBase {

	private String mFieldName;

	private Double[] mObserved;

	private Double[] mPredicted;

	private Double[] mFrequencies;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		ModelDiagnostics diagnostics = GeneratorHelper.getModelDiagnostics(inputContainer);
		// No StatXML, or no model "0" in it, means there is nothing to chart.
		if (diagnostics == null) {
			return false;
		}
		for (BivariateData data : diagnostics.getBivariateDataList()) {
			// Only the first entry described as ObservedByPredicted is used; the loop returns at
			// it whether or not its data are complete.
			if (data.getDescription().equals("ObservedByPredicted")) {
				Coordinates observed = data.getCoordsByFeatureStatistic("statistic", StatisticName.observed);
				Coordinates predicted = data.getCoordsByFeatureStatistic("statistic", StatisticName.predicted);
				List<Coordinates> frequencies = data.getCoordinateByFeature("frequency");
				// Needs both statistic series and exactly one frequency series; any other shape
				// rejects the chart.
				if (observed == null || predicted == null || frequencies.size() != 1) {
					return false;
				}
				mFieldName = diagnostics.getTargetField();
				mObserved = observed.getArray().asDoubleArray();
				mPredicted = predicted.getArray().asDoubleArray();
				mFrequencies = frequencies.get(0).getArray().asDoubleArray();
				return true;
			}
		}
		// Reached only when no entry has that description.
		return false;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return GeneratorHelper.generate(this, outputSettings, "ObservedByPredictedJSON.vm", getJsonType(), "PredictedbyObserved");
	}

	/**
	 * @description the type of the chart's JSON
	 */
	protected LeafJson.JSON_TYPE getJsonType() {
		return LeafJson.JSON_TYPE.visualization;
	}

	public String getFieldName() {
		return mFieldName;
	}

	public Double[] getObserved() {
		return mObserved;
	}

	public Double[] getPredicted() {
		return mPredicted;
	}

	public Double[] getFrequencies() {
		return mFrequencies;
	}
}
