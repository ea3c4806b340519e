package com.qualara.ac.output.common;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.json.JSONObject;

import java.io.StringWriter;

/**
 * @class OutputJsonGenerator
 * @description Renders the Velocity templates of the outputs
 */
public class OutputJsonGenerator {

	private static final VelocityEngine ENGINE = new VelocityEngine();

	private LocalizationProcessorBase mProcessor;

	private ResourceLoader mResourceLoader;

	public OutputJsonGenerator(LocalizationProcessorBase processor,
			ResourceLoader resourceLoader) {
		mProcessor = processor;
		mResourceLoader = resourceLoader;
	}

	public LocalizationProcessorBase getProcessor() {
		return mProcessor;
	}

	/**
	 * @description Render a template with $data, the localization processor
	 *              as $loc and org.json's JSONObject class to write JSON values
	 */
	public String Generator(String templatePath, Object data) {
		VelocityContext context = new VelocityContext();
		context.put("data", data);
		context.put("loc", mProcessor);
		context.put("JSONObject", JSONObject.class);
		StringWriter writer = new StringWriter();
		ENGINE.evaluate(context, writer, templatePath, mResourceLoader.load(templatePath));
		return writer.toString();
	}
}
