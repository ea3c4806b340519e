/*
 * Base for an output model that lists the items it can produce. Each item is a ModelSpecification
 * that pairs a specification (an id and a title key) with an item type and the visualization
 * formats it supports. Subclasses map a specification id string back to a MODEL_SPECIFICATIONS
 * value and build the requested items for a canvas in a given locale. SHARED_MODEL_SPECIFICATIONS
 * holds the specifications that several models have in common, and the two default format lists
 * cover plain tables and charts.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;

import java.util.List;
import java.util.Locale;

/**
 * @class AbstractOutputModel
 * @description An output model described by its specifications
 */
public abstract class AbstractOutputModel {

	/**
	 * @description a specification: its id and the key of its title
	 */
	public interface MODEL_SPECIFICATIONS {

		String getSpecificationId();

		String getLocalizationKey();
	}

	/**
	 * @description the specifications that several models share
	 */
	public enum SHARED_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
		/**
		 * The first string is the specification id and the second is the localization key of the
		 * title; for example, chart_ObservedByPredicted has the id chart.ObservedByPredictedJS and
		 * the title key PredictedbyObserved.
		 */
		table_RecordsSummary("table.RecordsSummary", "Records_Summary"),
		chart_PredictorImportance("chart.PredictorImportanceJS", "Predictor_Importance"),
		table_TestsofModelEffectsTable("table.TestsofModelEffectsTable", "Tests_of_Model_Effects"),
		table_ParameterEstimates("table.ParameterEstimates", "Parameter_Estimates"),
		chart_ObservedByPredicted("chart.ObservedByPredictedJS", "PredictedbyObserved"),
		chart_ResidualHistogram("chart.ResidualHistogramJS", "Residual_Histogram");

		private final String mSpecification;
		private final String mLocalizationKey;

		private SHARED_MODEL_SPECIFICATIONS(final String specification,
				final String localizationKey) {
			mSpecification = specification;
			mLocalizationKey = localizationKey;
		}

		@Override
		public String getSpecificationId() {
			return mSpecification;
		}

		@Override
		public String getLocalizationKey() {
			return mLocalizationKey;
		}
	}

	/**
	 * @description an item of the model: its specification, type and formats
	 */
	public static class ModelSpecification {

		private MODEL_SPECIFICATIONS mSpecification;

		private ITEM_TYPES mItemType;

		private List<VISUALIZATION_FORMATS> mFormats;

		/**
		 * The model argument is not stored; only the specification, item type and formats are
		 * kept.
		 */
		public ModelSpecification(AbstractOutputModel model, MODEL_SPECIFICATIONS specification,
				ITEM_TYPES itemType, List<VISUALIZATION_FORMATS> formats) {
			mSpecification = specification;
			mItemType = itemType;
			mFormats = formats;
		}

		public MODEL_SPECIFICATIONS getSpecification() {
			return mSpecification;
		}

		public ITEM_TYPES getItemType() {
			return mItemType;
		}

		public List<VISUALIZATION_FORMATS> getFormats() {
			return mFormats;
		}
	}

	/**
	 * Immutable lists from List.of, so code that shares them cannot add formats.
	 */
	protected static final List<VISUALIZATION_FORMATS> Default_Table_Formats = List.of(VISUALIZATION_FORMATS.HTML_TABLE);

	protected static final List<VISUALIZATION_FORMATS> Default_Chart_Formats = List.of(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL);

	/**
	 * Protected and without a setter here, so a subclass must assign it; until then
	 * getModelSpecifications returns null.
	 */
	protected List<ModelSpecification> mModelSpecifications;

	public List<ModelSpecification> getModelSpecifications() {
		return mModelSpecifications;
	}

	public abstract MODEL_SPECIFICATIONS findFromSpecificModelSpecification(String specification);

	protected abstract List<_RequestedItem> buildListOfRequestItemsForCanvas(Locale locale);

	public abstract String getModelDisplayNameID();

	public abstract String getModelId();

	public abstract ModelType getModelType();
}
