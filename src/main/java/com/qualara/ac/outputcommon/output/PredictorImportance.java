/*
 * Collects each predictor's importance from the StatXML diagnostics and labels it with the display
 * name from the PMML data dictionary when one exists. extract fills two parallel lists, holding
 * one name and one value for each importance coordinate. generate then renders these lists through
 * the PredictorImportanceJSON.vm template.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.List;

/**
 * @class PredictorImportance
 * @description The importance of each predictor, by its display name
 */
public class PredictorImportance implements GeneratorBase {

	/**
	 * Both lists are appended to by extract and never cleared in this class.
	 */
	private List<String> mFields = new ArrayList<String>();

	private List<Double> mImportance = new ArrayList<Double>();

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		ModelDiagnostics diagnostics = GeneratorHelper.getModelDiagnostics(inputContainer);
		// A missing diagnostics block and a missing PredictorImportance series both end in false.
		UnivariateData importance = diagnostics == null ? null
				: diagnostics.getUnivariateData("PredictorImportance");
		if (importance == null) {
			return false;
		}
		// The PMML input is optional; without it, without a data dictionary, or without a display
		// name, the raw field name is kept.
		PMML pmml = (PMML) inputContainer.getContainerWhithoutException(ContainerType.PMML);
		for (Coordinates coordinates : importance.getCoordinateByFeature("importance")) {
			String field = coordinates.getField();
			DataField dataField = pmml == null || pmml.getDataDictionary() == null ? null
					: pmml.getDataDictionary().getDataField(field);
			mFields.add(dataField == null || dataField.getDisplayName() == null ? field
					: dataField.getDisplayName());
			// Only the first value of each coordinate's array is taken as the importance.
			mImportance.add(coordinates.getArray().asDoubleArray()[0]);
		}
		// Also false when the importance series held no coordinates.
		return !mFields.isEmpty();
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return GeneratorHelper.generate(this, outputSettings, "PredictorImportanceJSON.vm", getJsonType(), "Predictor_Importance");
	}

	/**
	 * @description the type of the chart's JSON
	 */
	protected LeafJson.JSON_TYPE getJsonType() {
		return LeafJson.JSON_TYPE.visualization;
	}

	public List<String> getFields() {
		return mFields;
	}

	public List<Double> getImportance() {
		return mImportance;
	}
}
