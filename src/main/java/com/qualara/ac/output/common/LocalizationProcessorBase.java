package com.qualara.ac.output.common;

/**
 * @class LocalizationProcessorBase
 * @description Localizes message keys
 */
public abstract class LocalizationProcessorBase {

	public abstract String process(String key);
}
