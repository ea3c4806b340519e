/*
 * Produces the residuals-by-predicted visualization from the StatXML model diagnostics. extract
 * finds the bivariate data described as "ResidualByPredicted" and fills three arrays: residuals,
 * predicted values and frequencies. generate then passes this object to the JSON template. Any
 * missing piece makes extract return false, and validate always returns true.
 */
package com.qualara.ac.output.linear.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.List;
import java.util.Locale;

public class ResidualsByPredictedJS implements GeneratorBase{
	/**
	 * Each array stays null until extraction reaches its step; generate renders only when all
	 * three are non-empty.
	 */
	private Double[] residualValues = null;
	private Double[] predictedValues = null;
	private Double[] frequencies = null;
	private String targetFieldName; 
	/**
	 * Used as the display name of the produced leaf.
	 */
	private static final String NAME = "Residuals by Predicted";
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		StatXML statXML = (StatXML) inputContainer.getContainerWhithoutException(ContainerType.STATXML);
		// Without a StatXML container there is nothing to extract, so extraction fails at once.
		if (statXML == null) {
			return false;
		}
			
		return extractValuesFromStatXML(statXML);
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// The client locale string is passed to the Locale(String) constructor, which treats it as
		// a language code.
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(new Locale(outputSettings.getClientLocale()));
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		String json = null;
		// When any array is null or empty, json stays null, but a leaf is still returned carrying
		// a null JSON body.
		if (residualValues != null && residualValues.length > 0 &&
				predictedValues != null && predictedValues.length > 0 &&
					frequencies != null && frequencies.length > 0) {
					json = generator.Generator("com/qualara/ac/outputcommon/vm/ResidualsByPredictedJSON.vm", this);
		}

		
		return new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, NAME, json, null);
	}
	
	/**
	 * Each step returns false on the first missing element: model "0", the matching bivariate
	 * data, residual coordinates, predicted coordinates, or the frequency coordinates. Arrays
	 * stored by earlier steps stay set after a later step fails.
	 */
	private boolean extractValuesFromStatXML(StatXML statXML) {
		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
		if (pmmlModel == null) {
			return false;
		}
		
		BivariateData residualsByPredictedBvData = null;
		ModelDiagnostics md = pmmlModel.getModelDiagnostics();
		if (md != null) {
			targetFieldName = md.getTargetField();
			List<BivariateData> bivariateDatas = md.getBivariateDataList();
			// The first entry with that description wins; later ones are ignored.
			for(BivariateData bivariateData : bivariateDatas) {
				if (bivariateData.getDescription().equals("ResidualByPredicted")) {
					residualsByPredictedBvData = bivariateData;
					break;
				}
			}
		}
		if (residualsByPredictedBvData == null) {
			return false;
		}
		
		// retrieve residuals
		Coordinates coordinates = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.residual);
		if (coordinates == null) {
			return false;
		}
		Array rawArray = coordinates.getArray();
		this.setResiduals(rawArray.asDoubleArray());
		
		// retrieve predicted values
		coordinates = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predicted);
		if (coordinates == null) {
			return false;
		}
		rawArray = coordinates.getArray();
		this.setPredictedValues(rawArray.asDoubleArray());
		
		// retrieve frequencies
		List<Coordinates> coordinatesList = residualsByPredictedBvData.getCoordinateByFeature("frequency");
		// Exactly one "frequency" coordinate set is accepted; zero or several make extraction
		// fail.
		if (coordinatesList != null && !coordinatesList.isEmpty() && coordinatesList.size() == 1) {
			rawArray = coordinatesList.get(0).getArray();
			this.setFrequencies(rawArray.asDoubleArray());
		} else {
			return false;
		}
		
		return true;
	}

	public Double[] getResiduals() {
		return residualValues;
	}

	public void setResiduals(Double[] residualValues) {
		this.residualValues = residualValues;
	}

	public Double[] getPredictedValues() {
		return predictedValues;
	}

	public void setPredictedValues(Double[] predicted) {
		this.predictedValues = predicted;
	}

	public Double[] getFrequencies() {
		return frequencies;
	}

	public void setFrequencies(Double[] frequency) {
		this.frequencies = frequency;
	}
	
	public String getFieldName() {
		// Returns an empty string when the diagnostics gave no target field, or were never read.
		return (targetFieldName != null)? targetFieldName : "";
	}

}
