/*
 * Turns a named output widget into a JSON string. A subclass supplies the settings, localization,
 * data model, input container, component name and the generator for a widget name, and
 * generateStatsJson drives them in a fixed order. The settings object is built once in the
 * constructor and shared by every extract and generate call. Each call fetches the inputs,
 * resolves a generator, and runs extract, then validate, then generate. It then adds to the node's
 * JSON a localized title, the component name and the data model.
 */
package com.qualara.ac.output.publicapi;

import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;

import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;

/**
 * @class AbstractStatsJsonGenerator
 * @description Runs the generator of an output widget over the inputs and
 *              gives its JSON with the component's name and data model
 */
public abstract class AbstractStatsJsonGenerator implements StatsJsonGenerator {

	protected StatsJsonGeneratorInput statsJsonGeneratorInput;

	protected OutputSettingBase outputSettings;

	/**
	 * generateSetting runs inside this constructor, before a subclass's own field initializers, so
	 * overrides must not depend on those fields; a null input keeps the settings' default client
	 * locale.
	 */
	public AbstractStatsJsonGenerator(StatsJsonGeneratorInput input)
			throws OutputMessageException {
		statsJsonGeneratorInput = input;
		outputSettings = generateSetting();
		if (input != null) {
			outputSettings.setClientLocale(input.getClientLocale());
		}
	}

	public abstract OutputSettingBase generateSetting();

	public abstract LocalizationProcessorBase getLocalizationProcessor();

	public abstract DataModel getOutputStatJsonDataModel(InputContainer container);

	public abstract GeneratorBase getGeneratorByOutputWidgetName(String outputWidgetName)
			throws IllegalArgumentException, SecurityException,
			InstantiationException, IllegalAccessException,
			InvocationTargetException, NoSuchMethodException,
			ClassNotFoundException;

	public abstract String componentName();

	public abstract InputContainer getInputContainer() throws OutputMessageException;

	@Override
	public String generateStatsJson(String outputWidgetName) throws OutputMessageException {
		InputContainer container = getInputContainer();
		if (container == null) {
			throw new OutputMessageException("No input for the widget " + outputWidgetName);
		}
		GeneratorBase generator;
		// Any reflective, argument or security failure while resolving the generator becomes one
		// OutputMessageException naming the widget.
		try {
			generator = getGeneratorByOutputWidgetName(outputWidgetName);
		} catch (ReflectiveOperationException | IllegalArgumentException | SecurityException e) {
			throw new OutputMessageException("No generator for the widget " + outputWidgetName);
		}
		NodeBase node = null;
		// Short-circuits: validate runs only when extract returned true, and generate only when
		// both did; a null node from generate counts the same as a failed step.
		if (generator.extract(outputWidgetName, outputSettings, container)
				&& generator.validate()) {
			node = generator.generate(outputSettings);
		}
		if (node == null) {
			throw new OutputMessageException("The inputs hold no data for the widget "
					+ outputWidgetName);
		}
		JSONObject json = node.toJson();
		// The node's title is treated as a localization key and replaced by its translation;
		// getString needs a "title" key, so a node JSON without one throws here.
		json.put("title", getLocalizationProcessor().process(json.getString("title")));
		json.put("component", componentName());
		// The data model is built from the same container the generator read.
		json.put("dataModel", getOutputStatJsonDataModel(container).toJson());
		return json.toString();
	}
}
