package com.qualara.ac.output.linear.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.IndexGenerator;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Covariate;
import com.qualara.ac.output.xmldata.statxml.common.Factor;
import com.qualara.ac.output.xmldata.statxml.common.Label;
import com.qualara.ac.output.xmldata.statxml.common.MapEntry;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;
import com.qualara.ac.output.xmldata.statxml.common.RegressionParameter;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StringMap;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @class ParameterEstimates
 * @description The class is used to check and extract the data for parameter
 *              estimates pivot table
 * 
 */
public class ParameterEstimates implements GeneratorBase {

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
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {

		// statXML is dereferenced without a check, so a STATXML container is required. mPMML may
		// be null, and the display name helpers allow for that.
		StatXML statXML = (StatXML) inputContainer
				.getContainerWhithoutException(ContainerType.STATXML);
		this.mPMML = (PMML) inputContainer
				.getContainerWhithoutException(ContainerType.PMML);

		this.target = statXML.getTargetField();
		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");

		if (pmmlModel == null) {
			return false;
		}

		// set parameterEstimates
		List<ParameterEstimate> parameterEstimateList = pmmlModel
				.getTrainingSummary().getParameterEstimates();
		// Returns false when the model has no parameter estimates, so no rows are produced.
		if ((parameterEstimateList == null)
				|| (parameterEstimateList.size() == 0)) {
			return false;
		}
		// only the first parameter estimate is used
		for (ParameterEstimate parameterEstimate : parameterEstimateList) {
			// The break keeps any further estimate sets from appending rows to the same parallel
			// lists.
			this.getEstimateData(parameterEstimate.getParameterStatsList());
			break;
		}

		//get caption
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
				outputSettings.getClientLocale());
		// The caption is the localized dependent variable label plus the target name, followed on
		// a new line by the localized test model footnote.
		this.mCaption = localizationProcessor.process("Dependent_Variable") + " " + target;
		//find foot note index which should place caption
		this.mCaption += "\n" + localizationProcessor.process("Footnote_TestModel");
		// For every zero estimate, a footnote value 0 is recorded together with a cell index built
		// from row i and the total row count. footValues and footNoteIndice stay parallel, one
		// entry per zero estimate.
		for (int i = 0; i < allB.size(); i++) {
			if (DataHelper.doubleValsEqual(allB.get(i).doubleValue(), 0.0)){
				this.footValues.add(0);
				this.footNoteIndice.add(IndexGenerator.getCellIndexString(0, i, 7, this.allB.size()));
			}
		}
		
		return true;
	}

	/**
	 * @description set estimate data for parameter estimates pivot table
	 * @visibility Public
	 * */
	public void getEstimateData(List<ParameterStats> paramStats) {
		// A null list adds no rows, which leaves all row lists empty.
		if (paramStats == null) {
			return;
		}
		// Every list gains exactly one entry per parameter, so all lists stay aligned by row
		// index. The partial effect lists receive null when a statistic is absent.
		for (ParameterStats parameterStats : paramStats) {

			this.mChildRowNames.add(parameterStats.getParamLabel());

			// set B
			this.B.add(parameterStats.getEstimate());

			// allB is filled alongside B and is the list scanned for zero estimates, independent
			// of anything later passed to setB.
			this.allB.add(parameterStats.getEstimate());
			// set Std.Error
			this.stdError.add(parameterStats.getStdError());
			// set t
			this.T.add(parameterStats.getTTest());
			// set Sig.
			this.sig.add(parameterStats.getSig());
			// set lower
			this.lower.add(parameterStats.getConfIntervalLower());
			// set upper
			this.upper.add(parameterStats.getConfIntervalUpper());

			List<Statistic> stats = parameterStats.getStatistics();
			if (stats == null || stats.isEmpty()) {
				this.mPartialE.add(null);
				this.mPartialLower.add(null);
				this.mPartialUpper.add(null);
			} else {
				boolean hasPartialE = false;
				boolean hasPartialLower = false;
				boolean hasPartialUpper = false;

				// Assumes each statistic name appears at most once per parameter. A repeated name
				// would add a second entry to that list and shift its rows.
				for (Statistic stat : stats) {
					if (stat.getName().equals("effectSize")) {
						this.mPartialE.add(stat.getValue());
						hasPartialE = true;
					} else if (stat.getName().equals("lowerCIEffectSize")) {
						this.mPartialLower.add(stat.getValue());
						hasPartialLower = true;
					} else if (stat.getName().equals("upperCIEffectSize")) {
						this.mPartialUpper.add(stat.getValue());
						hasPartialUpper = true;
					}
				}

				// Pads with null so the three partial effect lists keep the same length as the
				// other row lists.
				if (!hasPartialE) {
					this.mPartialE.add(null);
				}
				if (!hasPartialLower) {
					this.mPartialLower.add(null);
				}
				if (!hasPartialUpper) {
					this.mPartialUpper.add(null);
				}
			}
		}
	}

	/**
	 * @description Validate input data for pivot table
	 * @return whether it is valid
	 * @visibility Public
	 * */
	public Boolean validate() {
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

		// The template reads its data from this object itself, so the public getters define what
		// it can see.
		String json = generator.Generator(
				"com/qualara/ac/output/linear/vm/ParameterEstimates.vm", this);
		return new LeafJson("ParameterEstimates",
				LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates", json, null);
	}

	// region Private:
	/**
	 * @description Get display name of variable
	 * @return display name of variable
	 * @visibility Private
	 * */
	private String getVarDisplayName(String varName) {
		// Falls back to the raw variable name when there is no PMML, no dictionary entry, or an
		// empty display name.
		String retval = varName;
		if ((null != this.mPMML)
				&& (null != this.mPMML.getDataDictionary())
				&& (null != this.mPMML.getDataDictionary()
						.getDataField(varName))) {
			String displayName = this.mPMML.getDataDictionary()
					.getDataField(varName).getDisplayName();
			if ((null != displayName) && (displayName.length() > 0)) {
				retval = displayName;
			}
		}
		return retval;
	}

	/**
	 * @description Get display value of variable
	 * @return display value of variable
	 * @visibility Private
	 * */
	private String getVarDisplayValue(String varName, String value) {
		// Prefers the non-empty display value, then the non-empty stored value, and otherwise
		// returns the value that was passed in.
		String retval = value;
		if ((null != this.mPMML)
				&& (null != this.mPMML.getDataDictionary())
				&& (null != this.mPMML.getDataDictionary()
						.getDataField(varName))) {

			DataField df = this.mPMML.getDataDictionary().getDataField(varName);
			Value result = df.getValueObject(value);
			if (null != result) {
				if ((null != result.getDisplayValue())
						&& (result.getDisplayValue().length() > 0)) {
					retval = result.getDisplayValue();
				} else if ((null != result.getValue())
						&& (result.getValue().length() > 0)) {
					retval = result.getValue();
				}
			}
		}
		return retval;
	}

	/**
	 * @description Get parameter label
	 * @visibility Private
	 * */
	private String getParameterLabel(String paraName) {
		// Returns paraName unchanged when there is no string map. Otherwise it joins the labels of
		// every matching map entry, and returns an empty string when no entry matches. For
		// example, factors f=1 and g=2 give "F = 1 * G = 2", using display names and display
		// values.
		StringBuffer label = new StringBuffer();
		if (this.stringMap == null) {
			return paraName;
		}
		for (MapEntry mapEntry : this.stringMap.getMapEntryList()) {
			if (paraName.equals(mapEntry.getName())) {
				List<RegressionParameter> paramList = mapEntry
						.getRegressionParameterList();
				for (RegressionParameter param : paramList) {
					// Intercept parameters are marked with a literal "(Intercept)" prefix before
					// any factor or covariate text.
					if (param.getIsIntercept()) {
						label.append("(Intercept)");
					}
					List<Factor> factors = param.getFactors();
					for (int i = 0; i < factors.size(); i++) {
						label.append(getVarDisplayName(factors.get(i)
								.getField()));
						label.append(" = ");
						label.append(getVarDisplayValue(factors.get(i)
								.getField(), factors.get(i).getValue()));
						if (i != factors.size() - 1) {
							label.append(" * ");
						}
					}
					List<Covariate> covariates = param.getCovariates();
					for (int j = 0; j < covariates.size(); j++) {
						label.append(getVarDisplayName(covariates.get(j)
								.getField()));
						if (covariates.get(j).getPower() > 1) {
							for (int k = 0; k < covariates.get(j).getPower(); k++) {
								label.append(" * "
										+ getVarDisplayName(covariates.get(j)
												.getField()));
							}
						}
					}
				}
				// Labels from the map entry are appended directly after the parameter text, with
				// no separator.
				List<Label> labels = mapEntry.getLabelList();
				for (Label l : labels) {
					if (l.getLabel() != null) {
						label.append(l.getLabel());
					}
				}
			}
		}
		return label.toString();
	}

	// endregion

	// region Members:

	/**
	 * @description VM file of parameter estimates
	 * */
	private static final String VM_NAME = "ParameterEstimates.vm";
	/**
	 * @description data for parameter estimates pivot table:ChildRowNames
	 * */
	private List<String> mChildRowNames = new ArrayList<String>();
	/**
	 * @description data for parameter estimates pivot table:B
	 * */
	private List<Double> B = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:Std.Error
	 * */
	private List<Double> stdError = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:t
	 * */
	private List<Double> T = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:Sig.
	 * */
	private List<Double> sig = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:lower
	 * */
	private List<Double> lower = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:upper
	 * */
	private List<Double> upper = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:PartialE
	 * */
	private List<Double> mPartialE = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:PartialLower
	 * */
	private List<Double> mPartialLower = new ArrayList<Double>();
	/**
	 * @description data for parameter estimates pivot table:PartialUpper
	 * */
	private List<Double> mPartialUpper = new ArrayList<Double>();

	/**
	 * @description all B values, checked for zeros to place foot notes
	 * */
	private List<Double> allB = new ArrayList<Double>();
	/**
	 * @description PMML object
	 * */
	private PMML mPMML;
	/**
	 * @description data for parameter estimates pivot table : map string
	 * */
	private StringMap stringMap;

	/**
	 * @description data for parameter estimates pivot table : target
	 * */
	private String target;

	/**
	 * @description data for parameter estimates pivot table : foot note indices
	 * */
	private List<String> footNoteIndice = new ArrayList<String>();
	/**
	 * @description data for parameter estimates pivot table : foot note values
	 * */
	private List<Integer> footValues = new ArrayList<Integer>();

	/**
	 * @description data for parameter estimates pivot table : message map
	 * */
	private Map<String, String> msgMap = new HashMap<String, String>();
	/**
	 * @description data for parameter estimates pivot table : caption
	 * */
	private String mCaption = "";
	// endregion

	// region Getter,Setter
	public List<String> getChildRowNames() {
		return mChildRowNames;
	}

	public void setChildRowNames(List<String> childRowNames) {
		this.mChildRowNames = childRowNames;
	}

	public List<Double> getB() {
		return B;
	}

	public void setB(List<Double> b) {
		B = b;
	}

	public List<Double> getStdError() {
		return stdError;
	}

	public void setStdError(List<Double> stdError) {
		this.stdError = stdError;
	}

	public List<Double> getT() {
		return T;
	}

	public void setT(List<Double> t) {
		T = t;
	}

	public List<Double> getSig() {
		return sig;
	}

	public void setSig(List<Double> sig) {
		this.sig = sig;
	}

	public List<Double> getLower() {
		return lower;
	}

	public void setLower(List<Double> lower) {
		this.lower = lower;
	}

	public List<Double> getUpper() {
		return upper;
	}

	public void setUpper(List<Double> upper) {
		this.upper = upper;
	}

	public List<Double> getPEestm() {
		return mPartialE;
	}

	public void setPEestm(List<Double> partialE) {
		this.mPartialE = partialE;
	}

	public List<Double> getPELower() {
		return mPartialLower;
	}

	public void setPELower(List<Double> peLower) {
		this.mPartialLower = peLower;
	}

	public List<Double> getPEUpper() {
		return mPartialUpper;
	}

	public void setPEUpper(List<Double> peUpper) {
		this.mPartialUpper = peUpper;
	}

	public StringMap getStringMap() {
		return stringMap;
	}

	public void setStringMap(StringMap stringMap) {
		this.stringMap = stringMap;
	}

	public Map<String, String> getMsgMap() {
		return msgMap;
	}

	public void setMsgMap(Map<String, String> msgMap) {
		this.msgMap = msgMap;
	}

	public String getTarget() {
		return target;
	}

	public void setTarget(String target) {
		this.target = target;
	}

	public List<String> getFootIndexs() {
		return this.footNoteIndice;
	}

	public void setFootIndexs(List<String> footIndexs) {
		this.footNoteIndice = footIndexs;
	}

	public List<Integer> getFootValues() {
		return this.footValues;
	}

	public void setFootValues(List<Integer> footValues) {
		this.footValues = footValues;
	}

	public String getCaption() {
		return mCaption;
	}

	public void setCaption(String caption) {
		this.mCaption = caption;
	}
	// endregion
}
