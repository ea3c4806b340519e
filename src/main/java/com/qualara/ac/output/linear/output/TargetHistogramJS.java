/*
 * Builds the target-variable histogram visualization. extract pulls histogram data through the
 * inherited extractFrom, using the "TargetHistogram" name and the "observed" feature. It then
 * labels the x axis with the target's display name from the PMML data dictionary when one exists.
 * validate and generate depend on the inherited success flag, and generate renders the shared
 * histogram template with a localized title.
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
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.outputcommon.data.ContainerType;

public class TargetHistogramJS extends HistogramBase implements GeneratorBase {

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		Boolean retval = extractFrom(outputWidgetName, outputSettings,
				inputContainer, "TargetHistogram", getFeatureName());
		// The target name is the default label; it is replaced only when the PMML dictionary holds
		// a field for that name with a non-empty display name.
		xAxisLabel = targetName;
		// Without a PMML container, the label stays as the target name.
		PMML pmml = (PMML)inputContainer.getContainerWhithoutException(ContainerType.PMML);
		if (pmml != null) {
			if (pmml.getDataDictionary() != null) {
				DataField targetDataField = pmml.getDataDictionary().getDataField(targetName);
				if (targetDataField != null && targetDataField.getDisplayName() != null && targetDataField.getDisplayName().length() > 0) {
					xAxisLabel = targetDataField.getDisplayName();
				}
			}
		}
		// The label lookup does not affect the result, which comes only from extractFrom.
		return retval;
	}

	@Override
	public Boolean validate() {
		return isSuccess();
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		if (isSuccess()){
			LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
			// mTitle is set just before rendering, so getTitle reflects the locale of the latest
			// generate.
			mTitle = generator.getProcessor().process("Target_Histogram");
			String json = generator.Generator("com/qualara/ac/outputcommon/vm/HistogramJSON.vm", this);
			return new LeafJson("TargetHistogramJS", LeafJson.JSON_TYPE.visualizationJS, "TargetHistogramJS", json, null);
		}
		// A failed extraction yields no node.
		return null;
	}

	@Override
	public String getFeatureName() {
		return "observed";
	}
	@Override
	public String histogramName(){
		return "TargetHistogram";
	}
	@Override
	public String getItemId() {
		return "targetHistJS";
	}
	@Override
	public String getClassName() {
		return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
	}
	@Override
	public String getTitle() {
		return mTitle;
	}
	
}
