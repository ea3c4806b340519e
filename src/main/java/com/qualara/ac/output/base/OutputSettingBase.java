package com.qualara.ac.output.base;

/**
 * @class OutputSettingBase
 * @description Settings of an output request
 */
public class OutputSettingBase {

	private String mClientLocale = "";

	public String getClientLocale() {
		return mClientLocale;
	}

	public void setClientLocale(String clientLocale) {
		mClientLocale = clientLocale;
	}
}
