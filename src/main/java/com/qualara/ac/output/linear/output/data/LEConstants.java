/*
 * Holds the shared string keys of the linear engine output as constants of one interface, grouped
 * by the tags they name: document items, statistics, model selection, ANOVA, sources, export and
 * identifiers. Interface fields are implicitly public static final, and these are compile-time
 * constants, so the compiler copies each value into the classes that use it; changing a value
 * means recompiling those classes too.
 */
package com.qualara.ac.output.linear.output.data;

public interface LEConstants
{
    //VM

    public static final String VM_PATH = "com/qualara/ac/output/linear/vm/"; // the path for all viewmodels

    // Basic document item/tag

    public static final String OBSERVED                 = "observed";
    public static final String STATISTIC                = "statistic";
    public static final String FREQUENCY                = "frequency";
    public static final String PPPLOTOFRESIDUALS        = "PPPlotOfResiduals";
    public static final String INTERCEPT                = "intercept";
    /**
     * The two corrected-model labels differ only in the case of "model", and String.equals is
     * case-sensitive, so a match on either spelling needs both constants.
     */
    public static final String CORRECTED_MODEL_LOWER    = "Corrected model";
    public static final String CORRECTED_MODEL_UPPER    = "Corrected Model";
    public static final String MODEL                    = "Model";
    public static final String ANOVA_TYPE_ERROR         = "Error";
    public static final String ANOVA_TYPE_TOTAL         = "Total";

    // Statistic Item/Tag
    public static final String UNIVARIATESTATS          = "UnivariateStats";
    public static final String CONTINUOUSDESCRIPTIVES   = "ContinuousDescriptives";
    public static final String FIELDS                   = "Fields";
    public static final String MEAN                     = "mean";
    public static final String STDDEV                   = "stdDev";
    public static final String MINIMUM                  = "minimum";
    public static final String MAXIMUM                  = "maximum";
    /**
     * MIN and MAX are short forms kept apart from MINIMUM and MAXIMUM, so a key compared with
     * "min" will not match "minimum".
     */
    public static final String MIN                      = "min";
    public static final String MAX                      = "max";
    public static final String RESIDUALHISTOGRAM        = "ResidualHistogram";
    public static final String STDDEVIATION             = "stdDeviation";
    public static final String RESIDUAL                 = "residual";
    public static final String CATEGORICALFREQUENCIES   = "CategoricalFrequencies";

    // Model Selection Item/Tag
    public static final String MODELBUILDINGSUMMARY     = "ModelBuildingSummary";
    public static final String BESTSUBSETS              = "bestSubsets";
    public static final String ADJRSQUARE               = "adjustRSquare";
    public static final String FORWARDSTEP              = "forwardStepwise";
    public static final String FSTAT                    = "FStatistics";
    public static final String ASE                      = "ASE";
    public static final String AICC                     = "AICC";

    // ANOVA Item/Tag
    public static final String None                     = "none";
    public static final String SINGLE                   = "single";
    public static final String SFACTOR                  = "sfactor";
    public static final String CONTAINMENT              = "containment";
    public static final String EMMEANS                  = "Emmeans";
    public static final String FACTORS                  = "factors";
    /**
     * The value "generalLinear" does not echo the field name MODELTYPE, so search by value as well
     * when tracing its uses.
     */
    public static final String MODELTYPE                = "generalLinear";

    // Source 
    public static final String PMML_CON                 = "PMML"; 
    public static final String STATXML_CON              = "STATXML";
    /**
     * Each entry name is its source name with ".xml" appended, for example "PMML" gives
     * "PMML.xml"; keep each pair in step if one changes.
     */
    public static final String PMML_ENTRY               = "PMML.xml";
    public static final String STATXML_ENTRY            = "StatXML.xml";

    // Export
    public static final String EXPORT_CON_NAME          = "leStatJson";
    public static final String EXPORT_CON_CHANNEL_NAME  = "leOutputContainerChannel";

    // Variable        
    public static final String OUTPUT_COMPONENT_ID      = "LEOutputComponent";
    public static final String SINGLE_COMPONENT_DESCRIPTION = "linear engine";
    public static final String MODULE_ID                = "le";
}
