/*
 * Produces the statistics JSON for linear-model output by supplying the pieces that the abstract
 * generator base calls for. These are the settings object, a localization processor, a data model
 * built from the StatXML container's fields, and a generator instance chosen by widget name
 * through reflection. The localization processor reads the client locale from outputSettings, so
 * settings must exist before it is requested.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.impl.OutputParamUtil;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.DataModelHelper;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.settings.ParameterNamesHelper;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.linear.settings.LEOutputSettings;
import com.qualara.ac.output.publicapi.AbstractStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.output.xmldata.statxml.datamodel.FieldFormats;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class LEStatsJsonGenerator extends AbstractStatsJsonGenerator {

	private static final String RECORDS_SUMMARY = "RecordsSummary";
	private static final String OBSERVED_BY_PREDICTED = "ObservedByPredicted";

	/**
	 * Package prefix for generators specific to this model; COMMON_CLAZZPATH is the prefix for
	 * generators shared across models.
	 */
	private static final String CLAZZPATH = "com.qualara.ac.output.linear.output.";
	private static final String COMMON_CLAZZPATH = "com.qualara.ac.outputcommon.output.";

	public LEStatsJsonGenerator(StatsJsonGeneratorInput input)
			throws OutputMessageException {
		super(input);
	}

	@Override
	public OutputSettingBase generateSetting() {
		return new LEOutputSettings();
	}

	@Override
	public LocalizationProcessorBase getLocalizationProcessor() {
		return new LocalizationProcessor(super.outputSettings.getClientLocale());
	}

	@Override
	public DataModel getOutputStatJsonDataModel(InputContainer container) {
		List<Field> statxmlFields = null;
		FieldFormats fieldFormats = null;

		StatXML statXml = (StatXML) container
				.getContainerWhithoutException(ContainerType.STATXML);
		if (statXml != null) {
			statxmlFields = statXml.getDataModel().getFieldList();
			fieldFormats = statXml.getDataModel().getFieldFormats();
		}

		return DataModelHelper.createDataModel(statxmlFields, fieldFormats,
				null, null, null);
	}

	@Override
	public GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws IllegalArgumentException, SecurityException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			ClassNotFoundException {
		// The widget name is reduced to a simple class name, which is then qualified with one of
		// two package prefixes.
		String clazzName = ParameterNamesHelper
				.parserVizClass(OutputParamUtil.getClassName(outputWidgetName));
		// Shared generators live in the common output package
		if (clazzName.equals(RECORDS_SUMMARY)
				|| clazzName.equals("PredictorImportance")
				|| clazzName.equals("PredictorImportanceJS")
				|| clazzName.equals(OBSERVED_BY_PREDICTED)
				|| clazzName.equals(OBSERVED_BY_PREDICTED + "JS")) {
			// For example, a parsed name "RecordsSummary" becomes
			// com.qualara.ac.outputcommon.output.RecordsSummary, while "ParameterEstimates"
			// becomes com.qualara.ac.output.linear.output.ParameterEstimates.
			clazzName = COMMON_CLAZZPATH + clazzName;
		} else {
			clazzName = CLAZZPATH + clazzName;
		}
		// The resolved class needs a no-argument constructor; otherwise NoSuchMethodException is
		// thrown. If the class is missing, ClassNotFoundException is thrown, and a class that is
		// not a GeneratorBase fails the cast with ClassCastException.
		return (GeneratorBase) Class.forName(clazzName)
				.getDeclaredConstructor().newInstance();
	}

	@Override
	public String componentName() {
		return "le";
	}

	@Override
	public InputContainer getInputContainer() throws OutputMessageException {
		// Returns null rather than throwing when the generator was built without input.
		if (statsJsonGeneratorInput == null) {
			return null;
		}
		return statsJsonGeneratorInput.getInputContainer();
	}

}
