/*
 * Describes the catalog and specification names for linear-model output, switching between static
 * and JavaScript chart variants by the inherited mIsJSChart flag. getCatalogOfItemIds lists the
 * catalog ids, getCatalogOfItems pairs those ids with localized labels and a table or chart kind,
 * and getSpecifications lists the specification names to render. getSpecNameForCatalogId maps a
 * catalog id to its specification name through the shared mCataIDandSpec table, which fillTheTable
 * builds lazily on the first lookup.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.linear.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;
import java.util.ResourceBundle;

public class LEOutputModel extends OutputModelBase {

	public LEOutputModel() {
		super();
	}

	public LEOutputModel(StatsJsonGenerator helper, Locale locale, boolean isJSChart) {
		super(helper, locale, isJSChart);
	}

	public ModelType getModelType() {
		return ModelType.LE;
	}

	@Override
	public String getModelTypeString() {
		return ModelType.LE.toString();
	}

	@Override
	public String getModelId() {
		return "le";
	}

	/**
	 * Builds the lookup table on first use, then reads it. An id with no entry returns null, and a
	 * null catalogId makes Hashtable.get throw NullPointerException.
	 */
	public String getSpecNameForCatalogId(String catalogId) {
		if (mCataIDandSpec == null) {
			fillTheTable();
		}
		return mCataIDandSpec.get(catalogId);
	}

	/**
	 * Returns six ids when mIsJSChart is false. In JavaScript mode it returns nine, because
	 * resByPred, targetHistJS and residHistJS are appended at the end.
	 */
	public ArrayList<String> getCatalogOfItemIds() {
		ArrayList<String> ids = new ArrayList<String>();
		ids.add("modelInf");
		ids.add("recSum");
		if (mIsJSChart == false) {
			ids.add("predImp");
		} else {
			ids.add("predImp");
		}
		ids.add("testsModEff");
		ids.add("obsByPred");

		ids.add("paramEst");

		if (mIsJSChart) {
			ids.add("resByPred");
			ids.add("targetHistJS");
			ids.add("residHistJS");
		}

		return ids;
	}

	/**
	 * Each catalog entry carries an id, a label looked up in the locale's resource bundle, and the
	 * kind "table" or "chart". JavaScript mode appends two more charts, resByPred and residHistJS.
	 */
	public String getCatalogOfItems() {
		String resString;
		JSONCatalog catalog = new JSONCatalog(this);
		ResourceBundle labels = ResUtil.getBundle(null, mLocale);

		resString = ResUtil.getString(labels, "Model_Informations");
		catalog.addItem("modelInf", resString, "table");
		resString = ResUtil.getString(labels, "Records_Summary");
		catalog.addItem("recSum", resString, "table");
		if (mIsJSChart == false) {
			resString = ResUtil.getString(labels, "Predictor_Importance");
			catalog.addItem("predImp", resString, "chart");
		}
		else {
			resString = ResUtil.getString(labels, "Predictor_Importance");
			catalog.addItem("predImp", resString, "chart");
		}
		resString = ResUtil.getString(labels, "Tests_of_Model_Effects");
		catalog.addItem("testsModEff", resString, "table");
		resString = ResUtil.getString(labels, "Parameter_Estimates");
		catalog.addItem("paramEst", resString, "table");
		resString = ResUtil.getString(labels, "PredictedbyObserved");
		catalog.addItem("obsByPred", resString, "chart");


		if (mIsJSChart) {
			resString = ResUtil.getString(labels, "ResiduleByPredicted");
			catalog.addItem("resByPred", resString, "chart");
			resString = ResUtil.getString(labels, "Residual_Histogram");
			catalog.addItem("residHistJS", resString, "chart");
		}

		return catalog.toString();
	}

	/**
	 * In JavaScript mode the predictor-importance and observed-by-predicted charts use their JS
	 * variants, and two residual charts are added. Tests of model effects is always added last,
	 * and the locale is set before the artifacts are serialized.
	 */
	public String getSpecifications() {
		JSONArtifacts artifacts = new JSONArtifacts(this);
		artifacts.addObject("name", "table.ModelInformations");
		artifacts.addObject("name", "table.RecordsSummary");
		if (mIsJSChart == false) {
			artifacts.addObject("name", "chart.PredictorImportance");
			artifacts.addObject("name", "table.ParameterEstimates");
			artifacts.addObject("name", "chart.observedByPredicted");

		} else {
			artifacts.addObject("name", "chart.PredictorImportanceJS");
			artifacts.addObject("name", "table.ParameterEstimates");
			artifacts.addObject("name", "chart.ObservedByPredictedJS");
			artifacts.addObject("name", "chart.ResidualsByPredictedJS");
			artifacts.addObject("name", "chart.ResidualHistogramJS");
		}
		artifacts.addObject("name", "table.TestsofModelEffectsTable");
		artifacts.setLocale(mLocale);
		return artifacts.toString();
	}

	/**
	 * Mirrors the names chosen in getSpecifications, keyed by catalog id. The table is built once,
	 * so it keeps whatever mIsJSChart held at the first lookup.
	 */
	private void fillTheTable() {

		mCataIDandSpec = new Hashtable<String, String>();
		mCataIDandSpec.put("modelInf", "table.ModelInformations");
		mCataIDandSpec.put("recSum", "table.RecordsSummary");
		if (mIsJSChart == false) {
			mCataIDandSpec.put("predImp", "chart.PredictorImportance");
			mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
			mCataIDandSpec.put("obsByPred", "chart.observedByPredicted");
		} else {
			mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
			mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
			mCataIDandSpec.put("obsByPred", "chart.ObservedByPredictedJS");
			mCataIDandSpec.put("resByPred", "chart.ResidualsByPredictedJS");
			mCataIDandSpec.put("residHistJS", "chart.ResidualHistogramJS");
		}
		mCataIDandSpec.put("testsModEff", "table.TestsofModelEffectsTable");
	}
}
