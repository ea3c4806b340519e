package com.qualara.ac.outputcommon.output;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.Locale;

/**
 * @class GeneratorHelper
 * @description What the shared generators all read and render with
 */
final class GeneratorHelper {

	/**
	 * @description the diagnostics of the StatXML's model "0", null when the
	 *              inputs have none
	 */
	static ModelDiagnostics getModelDiagnostics(InputContainer inputContainer) {
		StatXML statXML = (StatXML) inputContainer
				.getContainerWhithoutException(ContainerType.STATXML);
		if (statXML == null || statXML.getPMMLModelByID("0") == null) {
			return null;
		}
		return statXML.getPMMLModelByID("0").getModelDiagnostics();
	}

	/**
	 * @description the generator's node: its template rendered over it,
	 *              localized with the shared bundle
	 */
	static NodeBase generate(Object generator, OutputSettingBase outputSettings,
			String template, LeafJson.JSON_TYPE type, String title) {
		Locale locale = Locale.forLanguageTag(outputSettings.getClientLocale().replace('_', '-'));
		String json = new OutputJsonGenerator(new CommonOutputLocalizationProcessor(locale),
				new ResourceLoader()).Generator("com/qualara/ac/outputcommon/vm/" + template, generator);
		return new LeafJson(generator.getClass().getSimpleName(), type, title, json, null);
	}
}
