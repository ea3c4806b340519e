/*
 * Builds the residual histogram visualization. extract pulls the histogram data through the
 * inherited extractFrom, using the "ResidualHistogram" name and the "statistic" feature, and sets
 * a localized x-axis label. validate and generate both rely on the inherited success flag.
 * generate localizes the title and renders the shared histogram template into a JSON leaf, so
 * extract must run first.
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

public class ResidualHistogramJS extends HistogramBase implements GeneratorBase {

	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) {
		Boolean retval = extractFrom(outputWidgetName, outputSettings,
				inputContainer, "ResidualHistogram", getFeatureName());
		// The axis label is localized whatever extractFrom returned, so it is set even when
		// extraction failed.
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		xAxisLabel = localizationProcessor.process("Residual");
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
			// mTitle is assigned only here in this class, so getTitle returns it only after a
			// successful generate.
			mTitle = generator.getProcessor().process("Residual_Histogram");
			String json = generator.Generator("com/qualara/ac/outputcommon/vm/HistogramJSON.vm", this);
			return new LeafJson("ResidualHistogramJS", LeafJson.JSON_TYPE.visualizationJS, "ResidualHistogramJS", json, null);
		}
		// A failed extraction yields no node at all rather than an empty leaf.
		return null;
	}

	@Override
	public String getFeatureName() {
		// This feature name is passed to extractFrom in extract.
		return "statistic";
	}
	@Override
	public String histogramName(){
		return "ResidualHistogram";
	}
	@Override
	public String getItemId() {
		return "residHistJS";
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
