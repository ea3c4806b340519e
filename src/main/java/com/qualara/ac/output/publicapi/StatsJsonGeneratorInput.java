package com.qualara.ac.output.publicapi;

import com.qualara.ac.output.base.InputContainer;

/**
 * @class StatsJsonGeneratorInput
 * @description The inputs and the client locale of a StatsJsonGenerator
 */
public class StatsJsonGeneratorInput {

	private InputContainer mInputContainer;

	private String mClientLocale;

	public StatsJsonGeneratorInput(InputContainer inputContainer, String clientLocale) {
		mInputContainer = inputContainer;
		mClientLocale = clientLocale;
	}

	public InputContainer getInputContainer() {
		return mInputContainer;
	}

	public String getClientLocale() {
		return mClientLocale;
	}
}
