/*
 * Reads the included and excluded record counts from the model diagnostics and renders them as a
 * pivot table of counts and percents through RecordsSummary.vm.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @class RecordsSummary
 * @description The records included in and excluded from the model, as a
 *              pivot table of N and percent
 */
public class RecordsSummary implements GeneratorBase {

	/**
	 * Boxed, so a missing statistic shows as null.
	 */
	private Double mIncluded;

	private Double mExcluded;

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		ModelDiagnostics diagnostics = GeneratorHelper.getModelDiagnostics(inputContainer);
		if (diagnostics == null) {
			return false;
		}
		mIncluded = diagnostics.getStatistic(StatisticName.includedRecords);
		mExcluded = diagnostics.getStatistic(StatisticName.excludedRecords);
		// Both counts must be present, because getCounts and getPercents unbox them.
		return mIncluded != null && mExcluded != null;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		return GeneratorHelper.generate(this, outputSettings, "RecordsSummary.vm", LeafJson.JSON_TYPE.pivotTable, "Records_Summary");
	}

	/**
	 * @description included, excluded and total records
	 */
	public List<Double> getCounts() {
		// For example, 90 included and 10 excluded records give 90, 10 and 100.
		return Arrays.asList(mIncluded, mExcluded, mIncluded + mExcluded);
	}

	/**
	 * @description the counts as percents of the total
	 */
	public List<Double> getPercents() {
		List<Double> percents = new ArrayList<Double>();
		for (Double count : getCounts()) {
			// Each count is divided by the total, giving 90, 10 and 100 for the example above;
			// when both counts are zero, each percent is NaN.
			percents.add(count * 100 / (mIncluded + mExcluded));
		}
		return percents;
	}
}
