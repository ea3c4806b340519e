package com.qualara.ac.output.publicapi;

/**
 * @class RequestResponseObjects
 * @description The objects of a request for output items
 */
public class RequestResponseObjects {

	public enum ITEM_TYPES {
		TABLE, CHART
	}

	public enum VISUALIZATION_FORMATS {
		HTML_TABLE, INTERACTIVE_JS_BRUNEL
	}

	/**
	 * @description the format an item is asked in
	 */
	public static class _FormatOptions {

		private String mFormat;

		private String mHtmlPageElements;

		public _FormatOptions(String format) {
			mFormat = format;
		}

		public String getFormat() {
			return mFormat;
		}

		public String getHtmlPageElements() {
			return mHtmlPageElements;
		}

		public void setHtmlPageElements(String htmlPageElements) {
			mHtmlPageElements = htmlPageElements;
		}
	}

	/**
	 * @description an item asked by its specification id
	 */
	public static class _RequestedItem {

		private String mSpecificationId;

		private _FormatOptions mFormatOptions;

		public _RequestedItem(String specificationId, _FormatOptions formatOptions) {
			mSpecificationId = specificationId;
			mFormatOptions = formatOptions;
		}

		public String getSpecificationId() {
			return mSpecificationId;
		}

		public _FormatOptions getFormatOptions() {
			return mFormatOptions;
		}
	}
}
