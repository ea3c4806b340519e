/*
 * Builds the "tests of model effects" pivot table. extract first resets twelve parallel column
 * lists. It then reads R-squared values and the per-effect test statistics from the StatXML model
 * diagnostics. Next it adds Error and Total rows from the ANOVA statistics of the PMML general
 * regression model, and composes a three-line caption. generate renders the template with this
 * object, so extract must run first. Rows appear in this order: the corrected model, the other
 * effects, Error, then Total.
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
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.AnovaRow;
import com.qualara.ac.output.xmldata.pmml.common.ModelStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

public class TestsofModelEffects implements GeneratorBase {

	/**
	 * Appended to the linear template folder in generate.
	 */
	private final static String VM_NAME = "TestsOfModelEffects.vm";
	private PMML mPMML;
	/**
	 * Column lists are parallel: index i of every list belongs to row i. Both addOneRowStats
	 * overloads add exactly one entry to each of the twelve lists, using null for an empty cell.
	 */
	private List<String> mChildRowNames;
	private List<Double> mSumSquare;
	private List<Integer> mDF;
	private List<Double> mMeanSquares;
	private List<Double> mFstats;
	private List<Double> mSigs;
	private List<Double> mEtaEst;
	private List<Double> mEtaLower;
	private List<Double> mEtaUpper;
	private List<Double> mPEtaEst;
	private List<Double> mPEtaLower;
	private List<Double> mPEtaUpper;
	private String mTarget;
	/**
	 * Double.MAX_VALUE marks a missing statistic; the caption then shows an empty value.
	 */
	private double mRSq;
	private double mAdjustedRSq;
	private Format mNumFormat;
	private String mCaption;

	/**
	 * Each label is the key passed to getStat for that column. NAME, F and SIG have no label,
	 * because the row name comes from the caller or the test id, and F and significance come from
	 * the F-test getters.
	 */
	private enum TestStatsType {
		NAME, 		// row name
		sumSquare("sumOfSquares"),
		DF("df2"), 
		MEAN_SQUARE("meanOfSquares"), 
		F, SIG, 
		ETA_EST("etaSquared"), 
		ETA_LOWER("lowerCIEtaSquared"), 
		ETA_UPPER("upperCIEtaSquared"), 
		P_ETA_EST("partialEtaSquared"), 
		P_ETA_LOWER("lowerCIPartialEtaSquared"), 
		P_ETA_UPPER("upperCIPartialEtaSquared");

		private String label;
		TestStatsType(){
			this.label = null;
		}
		TestStatsType(String label){
			this.label =  label;
		}
		public String getLabel(){
			return label;
		}
	}
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		// init collections
		
		init();
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		
		StatXML statXML = (StatXML)inputContainer.getContainerWhithoutException(ContainerType.STATXML);
		mTarget = statXML.getTargetField();

		
		String intercept = statXML.getParameterValue("intercept");
		// Only the value "false", in any case, drops the intercept; this decides the label of the
		// total row.
		boolean includeIntercept = true;
		if (intercept.equalsIgnoreCase("false")) {
			includeIntercept = false;
		}
		
		ModelDiagnostics modelDiagnostics = statXML.getPMMLModelByID("0").getModelDiagnostics();
		if (modelDiagnostics.getStatistic(StatisticName.RSquare) == null) {
			this.mRSq = Double.MAX_VALUE;
		}else {
			this.mRSq = modelDiagnostics.getStatistic(StatisticName.RSquare);
		}
		if (modelDiagnostics.getStatistic(StatisticName.adjustedRSquare) == null) {
			this.mAdjustedRSq = Double.MAX_VALUE;
		}else {
			this.mAdjustedRSq = modelDiagnostics.getStatistic(StatisticName.adjustedRSquare);
		}
		
		
		// first rows, effects
		List<ModelTestStats> modelTestStatsList = modelDiagnostics.getModelTestStatsList();

		mPMML = (PMML)inputContainer.getContainerWhithoutException(ContainerType.PMML);
		
		// put corrected model
		for(ModelTestStats testStats : modelTestStatsList ){
			if (testStats.getTestID().equalsIgnoreCase("Corrected model")) {
				addOneRowStats(testStats, localizationProcessor.process("Model"));
				break;
			}
		}
		
		for(ModelTestStats testStats : modelTestStatsList ){
			if (testStats.getTestID().equalsIgnoreCase("Corrected model")) {
				continue;
			}
			
			addOneRowStats(testStats, "");
			
		}// next effect
		
		// next is error and corrected total calculated from generalregression model
		GeneralRegressionModel generalModel = mPMML.getGeneralRegressionModel();
		ModelStats lmModelStats = generalModel.getModelStats();
		// Returning false here leaves the effect rows already added in the lists.
		if (lmModelStats == null) return false;
		UnivariateStats anovaStats = lmModelStats.getUnivariateStats(mTarget);
		if (anovaStats == null) return false;
		AnovaRow errorRow = anovaStats.getAnovaRowByType("Error");
		addOneRowStats(errorRow, localizationProcessor.process("Error"));
		
		AnovaRow totalRow = anovaStats.getAnovaRowByType("Total");
		// if intercept =1, get corrected tota. otherwise get tota
		String totalName = "";
		if (includeIntercept) {
			totalName = localizationProcessor.process("Corrected_Tota");
		}else{
			totalName = localizationProcessor.process("Total");
		}
		addOneRowStats(totalRow, totalName);
		
		// compute caption
		mCaption = localizationProcessor.process("Dependent_Variable") + " " + mTarget;
		
		String rsq ="";
		if (mRSq != Double.MAX_VALUE) {
			// The format rounds to at most three fraction digits and drops trailing zeros. A
			// missing value leaves nothing after the "=".
			rsq = mNumFormat.format(mRSq);
		}
		String adjRsq ="";
		if (mAdjustedRSq != Double.MAX_VALUE) {
			adjRsq = mNumFormat.format(mAdjustedRSq);
		}
		String rSqmesg = localizationProcessor.process("R_Squared") + " = " + rsq + " (" +  localizationProcessor.process("Adjusted_R_Squared") + "= " + adjRsq + ")";
		mCaption +=   "\n" + rSqmesg;
		
		mCaption +=   "\n" + localizationProcessor.process("Footnote_TestModel");
		return true;
	}
	
	/**
	 * Falls back to the raw variable name when there is no PMML, no dictionary, no matching field,
	 * or an empty display name.
	 */
	private String getVarDisplayName(String varName){
		String retval = varName;
		if (null != mPMML && null != mPMML.getDataDictionary() &&
					null != mPMML.getDataDictionary().getDataField(varName)){
			String displayName = mPMML.getDataDictionary().getDataField(varName).getDisplayName();
			if (null != displayName && displayName.length() >0){
				retval = displayName;
			}
		}
		return retval;
	}
	/**
	 * Adds one effect row: the name first, then the eight labelled statistics, then the F-test df,
	 * significance and F value.
	 */
	private void addOneRowStats(ModelTestStats testStats, String rowName) {
		// put name
		if (rowName.length() > 0){
			mChildRowNames.add(rowName);
		}else {
			String testId = testStats.getTestID();
			if (testId != null){
				// An interaction id such as "age*gender" splits into ["age","gender"] and is
				// rejoined with " * ", each part replaced by its display name.
				String[] varNames = testId.split("\\*");
				String combined ="";
				for (String varName : varNames){
					if (combined.length() >0){
						combined += " * ";
					}
					combined +=  getVarDisplayName(varName);
				}
				mChildRowNames.add( combined );
			}else {
				// A null test id adds a null name so that the name list keeps the same length as
				// the value lists.
				mChildRowNames.add( testStats.getTestID());
			}
		}
		
		// put each column
		List<Statistic> allStats = testStats.getStatistic();
		// When the test has no statistics, all eight labelled columns get null; the F-test columns
		// below are filled in both cases.
		if (allStats != null && allStats.size() > 0) {
			// statistics
			Statistic stat = testStats.getStat(TestStatsType.sumSquare.getLabel());
			if (stat != null) {
				mSumSquare.add(stat.getValue());
			}else {
				mSumSquare.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.MEAN_SQUARE.getLabel());
			if (stat != null) {
				mMeanSquares.add(stat.getValue());
			}else {
				mMeanSquares.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.ETA_EST.getLabel());
			if (stat != null) {
				mEtaEst.add(stat.getValue());
			}else {
				mEtaEst.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.ETA_LOWER.getLabel());
			if (stat != null) {
				mEtaLower.add(stat.getValue());
			}else {
				mEtaLower.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.ETA_UPPER.getLabel());
			if (stat != null) {
				mEtaUpper.add(stat.getValue());
			}else {
				mEtaUpper.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.P_ETA_EST.getLabel());
			if (stat != null) {
				mPEtaEst.add(stat.getValue());
			}else {
				mPEtaEst.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.P_ETA_LOWER.getLabel());
			if (stat != null) {
				mPEtaLower.add(stat.getValue());
			}else {
				mPEtaLower.add(null);
			}
			
			stat = testStats.getStat(TestStatsType.P_ETA_UPPER.getLabel());
			if (stat != null) {
				mPEtaUpper.add(stat.getValue());
			}else {
				mPEtaUpper.add(null);
			}
			
		}else {
			// all are null
			mSumSquare.add(null);
			mMeanSquares.add(null);
			mEtaEst.add(null);
			mEtaLower.add(null);
			mEtaUpper.add(null);
			mPEtaEst.add(null);
			mPEtaLower.add(null);
			mPEtaUpper.add(null);
			
		}
		// general stats
		// df
		mDF.add( testStats.getFTestDF1());
		mSigs.add(testStats.getFTestSig());
		mFstats.add( testStats.getFTestFStatistic());
	}
	
	/**
	 * Adds an Error or Total row from the ANOVA table. Only the sum of squares and the df are
	 * filled for every row. The mean square is filled only for Error. The eta columns,
	 * significance and F are always null.
	 */
	private void addOneRowStats(AnovaRow anovaStats, String rowName) {
		boolean isError =anovaStats.getType().equals("Error"); 
		// put name
		mChildRowNames.add( rowName);
		
		// put each column
		mSumSquare.add( anovaStats.getSumOfSquares() );
		
		if (isError){
			mMeanSquares.add(anovaStats.getMeanOfSquares());
		}else {
			mMeanSquares.add(null);
		}
		
		mEtaEst.add(null);
		mEtaLower.add(null);
		mEtaUpper.add(null);
		mPEtaEst.add(null);
		mPEtaLower.add(null);
		mPEtaUpper.add(null);
		
		// df
		mDF.add( (int) anovaStats.getDegreesOfFreedom().doubleValue());
		mSigs.add(null);
		mFstats.add (null);
	}

	void init(){
		mChildRowNames = new ArrayList<String>();
		mSumSquare = new ArrayList<Double>();
		mMeanSquares = new ArrayList<Double> ();
		mEtaEst = new ArrayList<Double> ();
		mEtaLower = new ArrayList<Double> ();
		mEtaUpper = new ArrayList<Double> ();
		mPEtaEst = new ArrayList<Double> ();
		mPEtaLower = new ArrayList<Double> ();
		mPEtaUpper = new ArrayList<Double>  ();
		mDF = new ArrayList<Integer> ();
		mSigs = new ArrayList<Double> ();
		mFstats = new ArrayList<Double> ();
		mCaption = "";
		// "#.###" keeps up to three fraction digits, so 0.12345 rounds to three digits and 2.5
		// prints with one.
		mNumFormat = new DecimalFormat("#.###"); 
	}
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator outputJsonGenerator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		// The template path is the linear template folder plus VM_NAME.
		String json = outputJsonGenerator.Generator("com/qualara/ac/output/linear/vm/" + VM_NAME, this);
		return new LeafJson("TestsofModelEffects", LeafJson.JSON_TYPE.pivotTable, "TestsofModelEffects", json, null);
	}

	@Override
	public Boolean validate() {
		// Always true; failures are reported only by extract's result.
		return true;
	}
	
	
	/**
	 * The accessors return and replace the live lists, not copies, so changing a returned list
	 * changes what generate renders.
	 */
	public List<String> getChildRowNames() {
		return mChildRowNames;
	}

	public void setChildRowNames(List<String> childRowNames) {
		this.mChildRowNames = childRowNames;
	}

	public List<Double> getSumSquare() {
		return mSumSquare;
	}

	public void setSumSquare(List<Double> sumSquares) {
		this.mSumSquare = sumSquares;
	}

	public List<Integer> getDf() {
		return mDF;
	}


	public void setDf(List<Integer> dfs) {
		this.mDF = dfs;
	}


	public List<Double> getMeanSquare() {
		return mMeanSquares;
	}


	public void setMeanSquare(List<Double> meanSquares) {
		this.mMeanSquares = meanSquares;
	}


	public List<Double> getF() {
		return mFstats;
	}


	public void setF(List<Double> fStats) {
		this.mFstats = fStats;
	}


	public List<Double> getSig() {
		return mSigs;
	}


	public void setSig(List<Double> sig) {
		this.mSigs = sig;
	}


	public List<Double> getEtaEstm() {
		return mEtaEst;
	}


	public void setEtaEstm(List<Double> etaEst) {
		this.mEtaEst = etaEst;
	}


	public List<Double> getEtaLower() {
		return mEtaLower;
	}


	public void setEtaLower(List<Double> etaLower) {
		this.mEtaLower = etaLower;
	}


	public List<Double> getEtaUpper() {
		return mEtaUpper;
	}


	public void setEtaUpper(List<Double> etaUpper) {
		this.mEtaUpper = etaUpper;
	}


	public List<Double> getPartialEta() {
		return mPEtaEst;
	}


	public void setPartialEta(List<Double> petaEst) {
		this.mPEtaEst = petaEst;
	}


	public List<Double> getPartialEtaLower() {
		return mPEtaLower;
	}


	public void setPartialEtaLower(List<Double> petaLower) {
		this.mPEtaLower = petaLower;
	}


	public List<Double> getPartialEtaUpper() {
		return mPEtaUpper;
	}


	public void setPartialEtaUpper(List<Double> petaUpper) {
		this.mPEtaUpper = petaUpper;
	}


	public String getCaption() {
		return mCaption;
	}


	public void setCaption(String caption) {
		this.mCaption = caption;
	}
	

}
