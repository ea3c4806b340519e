/*
 * Declares the linear-engine output model for the two-input output framework: which output items
 * it offers and which items a canvas requests by default. Two specifications exist only for this
 * model and are held in LE_MODEL_SPECIFICATIONS, while the others come from
 * SHARED_MODEL_SPECIFICATIONS. The constructor registers all eight items, with table or chart
 * formats, in mModelSpecifications. buildListOfRequestItemsForCanvas requests the same eight items
 * in the same order, as HTML tables or interactive JavaScript charts.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.RequestResponseObjects.ITEM_TYPES;
import com.qualara.ac.output.publicapi.RequestResponseObjects.VISUALIZATION_FORMATS;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.ac.output.publicapi.RequestResponseObjects._RequestedItem;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.MODEL_SPECIFICATIONS;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.ModelSpecification;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS;
import com.qualara.ac.outputcommon.model.AbstractOutputModelTwoInputs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Linear Engine Output Model
 */
public class OutputModel_LE extends AbstractOutputModelTwoInputs {

    /**
     * Each constant pairs a specification id, the string used in requests, with the resource key
     * for its display label.
     */
    public enum LE_MODEL_SPECIFICATIONS implements MODEL_SPECIFICATIONS {
        table_ModelInformations("table.ModelInformations", "Model_Informations"),
        chart_ResidualsByPredicted("chart.ResidualsByPredictedJS", "Residuals_By_Predicted");

        private final String mSpecification;
        private final String mLocalizationKey;

        private LE_MODEL_SPECIFICATIONS(final String specification,
                final String localizationKey) {

            mSpecification    = specification;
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

    @Override
    public LE_MODEL_SPECIFICATIONS findFromSpecificModelSpecification(final String specification) {

        for(final LE_MODEL_SPECIFICATIONS s : LE_MODEL_SPECIFICATIONS.values()) {
            if(s.getSpecificationId().equals(specification)) {
                return s;
            }
        }

        return null;
    }

    /**
     * Model ID of the Linear Engine output.
     */
    public static final String MODEL_ID_SPSS_LINEAR_ENGINE = "le";

    /**
     * The order of this list is the order in which the specifications are registered, and it
     * matches the canvas request order below.
     */
    public OutputModel_LE() {
        super();

        mModelSpecifications = new ArrayList<ModelSpecification>(
                Arrays.asList(

                // Model information
                new ModelSpecification(this, LE_MODEL_SPECIFICATIONS.table_ModelInformations,
                        ITEM_TYPES.TABLE, Default_Table_Formats),

                // Records summary
                new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary,
                        ITEM_TYPES.TABLE, Default_Table_Formats),

                // Predictor importance chart
                new ModelSpecification(this, SHARED_MODEL_SPECIFICATIONS.chart_PredictorImportance,
                        ITEM_TYPES.CHART, Default_Chart_Formats),

                // Model effects table
                new ModelSpecification(this,
                        SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable,
                        ITEM_TYPES.TABLE, Default_Table_Formats),

                // Parameter estimates table
                new ModelSpecification(this,
                        SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates,
                        ITEM_TYPES.TABLE, Default_Table_Formats),

                //Observed by predicted
                new ModelSpecification(this,
                        SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredicted,
                        ITEM_TYPES.CHART, Default_Chart_Formats),

                // Residuals by predicted
                new ModelSpecification(this, LE_MODEL_SPECIFICATIONS.chart_ResidualsByPredicted,
                        ITEM_TYPES.CHART, Default_Chart_Formats),

                // Residual histogram
                new ModelSpecification(this,
                        SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogram,
                        ITEM_TYPES.CHART, Default_Chart_Formats)));


    }

    @Override
    protected List<_RequestedItem> buildListOfRequestItemsForCanvas(final Locale locale) {

    		final List<_RequestedItem> requestedItems = new ArrayList<_RequestedItem>();
    		_FormatOptions formatOptions;
    		_RequestedItem requestedItem;
    		
    		//Model Information Table
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        // A fresh _FormatOptions is created for each item, so setting options on one request does
        // not touch the others.
        requestedItem = new _RequestedItem(LE_MODEL_SPECIFICATIONS.table_ModelInformations.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);
        
        // Records Summary Table
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);

        // Predictor Importance Chart
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_PredictorImportance.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);

        // Model Effects Table
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_TestsofModelEffectsTable.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);
        
        // Parameter Estimates Table
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.HTML_TABLE.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.table_ParameterEstimates.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);
        
        // Observed By Predicted Chart
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ObservedByPredicted.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);
        
        // Residuals By Predicted Chart
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions.setHtmlPageElements("no");
        // Requests the JS variant, "chart.ResidualsByPredictedJS", because that is the id stored
        // in the specific enum constant.
        requestedItem = new _RequestedItem(LE_MODEL_SPECIFICATIONS.chart_ResidualsByPredicted.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);
        
        // Residual Histogram
        formatOptions = new _FormatOptions(VISUALIZATION_FORMATS.INTERACTIVE_JS_BRUNEL.toString());
        formatOptions.setHtmlPageElements("no");
        requestedItem = new _RequestedItem(SHARED_MODEL_SPECIFICATIONS.chart_ResidualHistogram.getSpecificationId(), formatOptions);
        requestedItems.add(requestedItem);

        return requestedItems;
    }

    @Override
    public String getModelDisplayNameID() {

        // A resource key for the display name, not the display name itself.
        return "IDS_LINEAR_ENGINE";
    }

		@Override
		public String getModelId() {
    		return MODEL_ID_SPSS_LINEAR_ENGINE;
		}

		@Override
		public ModelType getModelType() {
			return ModelType.LE;
		}
}
