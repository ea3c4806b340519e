/*
 * Collects summary facts about a fitted linear model from the STATXML, PMML and optional
 * notification containers, then renders them through a template into a pivot-table LeafJson.
 * extract must run before generate, because generate only reads the fields that extract fills:
 * target and its display name, weight field, building method, predictor counts, fit statistics,
 * message key and footnotes. extract returns false when STATXML, PMML or model "0" is absent. The
 * notification container only decides which warning keys and footnotes are attached.
 */
package com.qualara.ac.output.linear.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @class ModelInformations
 * @description The class is used to check and extract the data for model
 *              information pivot table
 * 
 */

public class ModelInformations implements GeneratorBase {

	// region Extracted informations:
	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	/**
	 * Holds the label shown for the target; extract first sets it to the raw target name and
	 * replaces it only when the data dictionary has a field for that target.
	 */
	public void setTargetDisplayName(String targetDisplayName) {
		this.targetDisplayName = targetDisplayName;
	}

	public String getTargetDisplayName() {
		return this.targetDisplayName;
	}

	public String getRegressionWeightField() {
		return regressionWeightField;
	}

	public void setRegressionWeightField(String regressionWeightField) {
		this.regressionWeightField = regressionWeightField;
	}

	public String getModelBuildingMethod() {
		return modelBuildingMethod;
	}

	public void setModelBuildingMethod(String modelSelectionMethod) {
		this.modelBuildingMethod = modelSelectionMethod;
	}

	/**
	 * The field read here changes only through its setter; generate reports the final predictor
	 * count from the size of the finalPredictors map instead.
	 */
	public int getNumOfFinalPredictors() {
		return numOfFinalPredictors;
	}

	public void setNumOfFinalPredictors(int numOfFinalPredictors) {
		this.numOfFinalPredictors = numOfFinalPredictors;
	}

	public Double getAicc() {
		return aicc;
	}

	public void setAicc(Double aicc) {
		this.aicc = aicc;
	}

	public Double getR_square() {
		return r_square;
	}

	public void setR_square(Double r_square) {
		this.r_square = r_square;
	}

	public Double getAdjRSquare() {
		return adjRSquare;
	}

	public void setAdjRSquare(Double adjRSquare) {
		this.adjRSquare = adjRSquare;
	}

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	public int getNumOfPredictors() {
		return numOfPredictors;
	}

	public void setNumOfPredictors(int numOfPredictors) {
		this.numOfPredictors = numOfPredictors;
	}

	// endregion

	// region Implementation of GeneratorBase:

	/**
	 * @description Extract input data for pivot table
	 * @param outputWidgetName
	 *            name of the output widget
	 * @param outputSettings
	 *            OutputSettingBase object
	 * @param inputContainer
	 *            container passed by the output-framework
	 * @return whether it extracts the data for pivot table
	 * @visibility Public
	 * */

	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {

		// Both STATXML and PMML are required; if either is missing, extraction stops with false
		// before any field is set.
		StatXML statXML = (StatXML) inputContainer
				.getContainerWhithoutException(ContainerType.STATXML);
		if (statXML == null) {
			return false;
		}

		PMML pmml = (PMML) inputContainer
				.getContainerWhithoutException(ContainerType.PMML);
		if (pmml == null) {
			return false;
		}

		// The notification container may be null, so each later use checks it before reading
		// warnings.
		this.notification = (Notification) inputContainer
				.getContainerWhithoutException(ContainerType.NOTIFICATION);

		setTarget(pmml.getGeneralRegressionModel().getTargetVariableName());
		setTargetDisplayName(getTarget());

		if ((null != pmml.getDataDictionary())
				&& (null != pmml.getDataDictionary().getDataField(this.target))) {
			setTargetDisplayName(pmml.getDataDictionary()
					.getDataField(this.target).getDisplayName());
		}

		// These parameter values are read before the model lookup, so they are already stored even
		// when model "0" is missing and extract returns false.
		setRegressionWeightField(statXML
				.getParameterValue("regressionWeightField"));
		setModelBuildingMethod(statXML
				.getParameterValue("varSelectionMethod"));
		// The predictor count is the number of entries in the input field list, not the number of
		// effects left in the final model.
		setNumOfPredictors(statXML.getParameterListValue(
				"inputFieldList").size());

		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");

		if (pmmlModel == null) {
			return false;
		}

		setAicc(pmmlModel.getModelDiagnostics().getStatistic(
				StatisticName.AICC));
		// A missing AICC selects a warning key: AEQLE5005W when the AEQLE0019W notification is
		// present, otherwise AEQLE5006W; generate later attaches the localized text for whichever
		// key is chosen.
		if (getAicc() == null){
			if (this.notification != null && this.notification.hasNotificationByKey("AEQLE0019W")){
				setMsgKey("AEQLE5005W");
			} else {
				setMsgKey("AEQLE5006W");
			}
		}
		setR_square(pmmlModel.getModelDiagnostics().getStatistic(
				StatisticName.RSquare));
		setAdjRSquare(pmmlModel.getModelDiagnostics().getStatistic(
				StatisticName.adjustedRSquare));

		List<ModelTestStats> modelTestStatsList = pmmlModel
				.getModelDiagnostics().getModelTestStatsList();
		// Final predictors come from every modelEffect test except "Corrected model", whose test
		// ID is split on "*" into field names; the map removes duplicates, so tests "A" and "A*B"
		// give the keys A and B and a count of 2.
		for (ModelTestStats modelTestStats : modelTestStatsList) {
			if (modelTestStats.getDescription().equals("modelEffect")
					&& !modelTestStats.getTestID().equals("Corrected model")) {
				String[] fieldNames = modelTestStats.getTestID().split("\\*");
				for (String name : fieldNames) {
					if ((finalPredictors == null)
							|| (!finalPredictors.containsKey(name))) {
						finalPredictors.put(name, name);
					}
				}
			}
		}

		// When AEQLE0018W carries any values, the selection-method warning flag is raised and the
		// matching footnote key is added for the template.
		if (this.notification != null && this.notification.getValueByKey("AEQLE0018W").size() > 0) {
			hasSelectionMethodWarning = true;
			this.footnotes.add("AEQLE5013W");
		}

		return true;
	}

	/**
	 * @description: Validate input data for pivot table
	 * @return whether it is valid
	 * @visibility Public
	 * */
	public Boolean validate() {
		// No checks are made; extract's return value is the only gate on the data.
		return true;
	}

	/**
	 * @description Generate json data for pivot table
	 * @param outputSettings
	 *            OutputSettingBase object
	 * @return pivot table
	 * @visibility Public
	 * */
	public NodeBase generate(OutputSettingBase outputSettings) {

		// localization
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
				outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(
				localizationProcessor, new ResourceLoader());

		// data binding
		Map<String, Object> output = new HashMap<String, Object>();

		// index numbers the rows so that cellIndex runs from 0 to n-1 in step with cellLabels and
		// isVariableList; with weight field "w" the rows are [target, w, method] with indices [0,
		// 1, 2], and with an empty weight field only two rows are built.
		int index = 0;

		// output to template
		List<String> cellLabels = new ArrayList<String>();
		List<Object> cellIndex = new ArrayList<Object>();
		List<Boolean> isVariableList = new ArrayList<Boolean>();

		cellLabels.add(targetDisplayName);
		// The target and weight rows are marked as variables, while the building-method row is
		// marked false so the template can treat it as a plain value.
		isVariableList.add(true);
		cellIndex.add(index++);
		if (regressionWeightField.length() > 0) {
			cellLabels.add(regressionWeightField);
			cellIndex.add(index++);
			isVariableList.add(true);
		}
		cellLabels.add(modelBuildingMethod);
		cellIndex.add(index++);
		isVariableList.add(false);
		output.put("cellLabel", cellLabels);
		output.put("cellIndex", cellIndex);
		output.put("isVariableList", isVariableList);
		output.put("hasSelectionMethodWarning", hasSelectionMethodWarning);
		output.put("footnotes", footnotes);

		output.put("regressionWeight", regressionWeightField);
		output.put("modelBuildingMethod", modelBuildingMethod);
		output.put("aicc", aicc);
		output.put("adjRSquare", adjRSquare);
		output.put("r_square", r_square);
		output.put("numOfPredictors", numOfPredictors);
		// This count comes from the size of the de-duplicated predictor map built in extract.
		output.put("numOfFinalPredictors", finalPredictors.size());
		// NumberOfCategories is a fixed count of 8 passed to the template as the table's category
		// number.
		output.put("NumberOfCategories", NumberOfCategories);

		// generate pivot table
		String json = generator.Generator(
				"com/qualara/ac/output/linear/vm/ModelInformations.vm", output);
		// msgKey is set only when AICC was missing; in that case the leaf carries an extra map
		// from the key to its localized text, and otherwise the shorter constructor is used.
		if (getMsgKey() != null) {
			Map<String, String> msgMap = new HashMap<String, String>();
			msgMap.put(getMsgKey(), generator.getProcessor().process(
					getMsgKey()));
			return new LeafJson("ModelInformations",
					LeafJson.JSON_TYPE.pivotTable, "ModelInformations", json,
					null, msgMap);
		} else {
			return new LeafJson("ModelInformations",
					LeafJson.JSON_TYPE.pivotTable, "ModelInformations", json,
					null);
		}
	}

	// endregion

	// region Members:
	private Notification notification;
	/**
	 * @description target
	 * @visibility private
	 */

	private String target;
	/**
	 * @description targetDisplayName
	 * @visibility private
	 */

	private String targetDisplayName;
	/**
	 * @description regressionWeight
	 * @visibility private
	 */

	private String regressionWeightField;
	/**
	 * @description modelBuildingMethod
	 * @visibility private
	 */
	private String modelBuildingMethod;
	/**
	 * @description number of numOfFinalPredictors
	 * @visibility private
	 */

	private int numOfFinalPredictors;
	/**
	 * @description AICC
	 * @visibility private
	 */
	private Double aicc;
	/**
	 * @description AdjRSquare
	 * @visibility private
	 */
	private Double adjRSquare;
	/**
	 * @description R Square
	 * @visibility private
	 */
	private Double r_square;
	/**
	 * @description number of predictors
	 * @visibility private
	 */
	private int numOfPredictors;
	/**
	 * @description footnotes
	 * @visibility private
	 */
	private List<String> footnotes = new ArrayList<String>();
	/**
	 * @description finalPredictors
	 * @visibility private
	 */
	private Map<String, String> finalPredictors = new HashMap<String, String>();
	/**
	 * @description hasSelectionMethodWarning
	 * @visibility private
	 */
	private boolean hasSelectionMethodWarning;
	/**
	 * @description msgKey
	 * @visibility private
	 */
	private String msgKey;
	/**
	 * @description category number of the pivot table
	 * @visibility private
	 */
	private int NumberOfCategories = 8;

	// endregion
}
