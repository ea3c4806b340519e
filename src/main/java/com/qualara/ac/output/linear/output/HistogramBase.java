package com.qualara.ac.output.linear.output;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.List;

/**
 * @class HistogramBase
 * 
 * @description Base class for generating histograms.
 */
public abstract class HistogramBase {
	/**
	 * @description Item-ID. Its value is defined by a child-class.
	 * @visibility Public
	 */
	public abstract String getItemId();

	/**
	 * @description Widget-Name of Histogram.
	 * @visibility Public
	 */
	public abstract String histogramName();

	/**
	 * @description Feature-Name of Histogram.
	 * @visibility Public
	 */
	public abstract String getFeatureName();

	/**
	 * @description Class-Name for xml.
	 * @visibility Public
	 */
	public abstract String getClassName();

	/**
	 * @description Title.
	 * @visibility Public
	 */
	public abstract String getTitle();

	/**
	 * @description Get x-label.
	 * @visibility Public
	 */
	public String getXAxisLabel() {
		return this.xAxisLabel;
	}

	/**
	 * @description Get y-label(value of histogram).
	 * @visibility Public
	 */
	public List<Double> getValues() {
		// Each value is scaled by the frequency at the same index; values past the end of the
		// frequency array stay unscaled. For example, values [2.0, 3.0] with frequencies [4.0]
		// give [8.0, 3.0]. Both arrays must be set, which extractFrom only guarantees when
		// isSuccess() is true.
		List<Double> retval = new ArrayList<Double>();
		Double[] values = this.valuesArray.asDoubleArray();
		Double[] freqs = this.frequencyArray.asDoubleArray();
		int vidx = 0;
		while (vidx < values.length) {
			Double value = values[vidx];
			if (vidx < freqs.length) {
				value = (value * freqs[vidx]);
			}
			retval.add(value);
			vidx++;
		}
		return retval;
	}
	
	/**
	 * @description Extract histogram data from the StatXML container.
	 * @visibility Protected
	 */
	protected Boolean extractFrom(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer,
			String univariateName, String featureName) {
		// Always returns true. Whether data was actually found is reported through isSuccess(), so
		// callers must check that instead of the return value.
		StatXML statXML = (StatXML) inputContainer
				.getContainerWhithoutException(ContainerType.STATXML);
		if (statXML != null) {
			if ((statXML.getPMMLModelByID("0") != null)
					&& (statXML.getPMMLModelByID("0").getModelDiagnostics() != null)) {
				ModelDiagnostics modelDiags = statXML.getPMMLModelByID("0")
						.getModelDiagnostics();
				if (modelDiags != null) {
					UnivariateData histogram = modelDiags
							.getUnivariateData(univariateName);
					if (histogram != null) {
						List<Coordinates> featureCoords = histogram
								.getCoordinateByFeature(featureName);
						if (featureCoords != null && featureCoords.size() > 0) {
							// Only the first coordinates entry for the feature is used. targetName
							// and valuesArray are assigned even when no frequency data follows, so
							// they can hold data while extractSuccess stays false.
							targetName = featureCoords.get(0).getField();
							valuesArray = featureCoords.get(0).getArray();
							List<Coordinates> frequencyCoords = histogram
									.getCoordinateByFeature("frequency");
							if (frequencyCoords != null
									&& frequencyCoords.size() > 0) {
								frequencyArray = frequencyCoords.get(0)
										.getArray();
								// Success requires both the feature coordinates and the
								// "frequency" coordinates to be present and non-empty.
								this.extractSuccess = true;
							}
						}
					}
				}
			}
		}
		return true;
	}

	/**
	 * @description Return extraction state for extract-phase.
	 * @visibility Protected
	 */
	protected boolean isSuccess() {
		return this.extractSuccess;
	}

	// ----- Members.
	/**
	 * @description Title.
	 * @visibility protected
	 */
	protected String mTitle;

	/**
	 * @description x-label.
	 * @visibility protected
	 */
	protected String xAxisLabel = "";

	/**
	 * @description field.
	 * @visibility protected
	 */
	protected String targetName = "";

	/**
	 * @description Extraction state for extract-phase.
	 * @visibility private
	 */
	private Boolean extractSuccess = false;

	/**
	 * @description values.
	 * @visibility private
	 */
	private Array valuesArray;

	/**
	 * @description frequency.
	 * @visibility private
	 */
	private Array frequencyArray;
}
