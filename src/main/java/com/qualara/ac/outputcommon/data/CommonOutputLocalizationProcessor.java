package com.qualara.ac.outputcommon.data;

import com.qualara.ac.output.common.LocalizationProcessorBase;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * @class CommonOutputLocalizationProcessor
 * @description Localizes keys with the shared output message bundle; a key
 *              that is not found is returned as it is
 */
public class CommonOutputLocalizationProcessor extends LocalizationProcessorBase {

	private ResourceBundle mBundle;

	public CommonOutputLocalizationProcessor(Locale locale) {
		mBundle = ResourceBundle.getBundle(
				"com.qualara.ac.outputcommon.i18n.CommonOutputMessages", locale);
	}

	@Override
	public String process(String key) {
		return mBundle.containsKey(key) ? mBundle.getString(key) : key;
	}
}
