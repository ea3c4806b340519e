/*
 * Base for an output model that serves items by catalog id. A subclass maps each catalog id to a
 * specification name, and getItem passes that name to the StatsJsonGenerator helper to get the
 * item's JSON. JSONCatalog and JSONArtifacts build JSON documents tagged with the model's id that
 * list catalog entries and artifacts. Only the three-argument constructor sets the helper, locale
 * and JS-chart flag; the no-argument one leaves them null and false.
 */
package com.qualara.ac.outputcommon.model;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * @class OutputModelBase
 * @description An output model: its catalog of items, their specifications,
 *              and each item's JSON made by the helper
 */
public abstract class OutputModelBase {

	/**
	 * @description catalog ids and their specification names
	 */
	protected Hashtable<String, String> mCataIDandSpec;

	protected boolean mIsJSChart;

	protected Locale mLocale;

	protected StatsJsonGenerator mHelper;

	/**
	 * Leaves mHelper null, so getItem would reach a null helper unless a subclass sets it.
	 */
	public OutputModelBase() {
	}

	public OutputModelBase(StatsJsonGenerator helper, Locale locale, boolean isJSChart) {
		mHelper = helper;
		mLocale = locale;
		mIsJSChart = isJSChart;
	}

	public abstract ModelType getModelType();

	public abstract String getModelTypeString();

	public abstract String getModelId();

	public abstract String getSpecNameForCatalogId(String catalogId);

	public abstract ArrayList<String> getCatalogOfItemIds();

	public abstract String getCatalogOfItems();

	public abstract String getSpecifications();

	/**
	 * @description the helper's JSON of the catalog item
	 */
	public String getItem(String catalogId) throws OutputMessageException {
		String specName = getSpecNameForCatalogId(catalogId);
		// A catalog id with no specification becomes an OutputMessageException that names the id,
		// instead of a null being passed to the helper.
		if (specName == null) {
			throw new OutputMessageException("No specification for the catalog item " + catalogId);
		}
		return mHelper.generateStatsJson(specName);
	}

	/**
	 * @description the catalog of a model's items
	 */
	public static class JSONCatalog {

		private OutputModelBase mModel;

		private JSONArray mItems = new JSONArray();

		public JSONCatalog(OutputModelBase model) {
			mModel = model;
		}

		public void addItem(String id, String title, String type) {
			// Entries keep the order in which they are added.
			mItems.put(new JSONObject().put("id", id).put("title", title).put("type", type));
		}

		@Override
		public String toString() {
			return new JSONObject().put("modelId", mModel.getModelId()).put("items", mItems).toString();
		}
	}

	/**
	 * @description the artifacts (specifications) of a model
	 */
	public static class JSONArtifacts {

		private OutputModelBase mModel;

		private JSONArray mArtifacts = new JSONArray();

		private Locale mLocale;

		public JSONArtifacts(OutputModelBase model) {
			mModel = model;
		}

		public void addObject(String key, String value) {
			mArtifacts.put(new JSONObject().put(key, value));
		}

		public void setLocale(Locale locale) {
			mLocale = locale;
		}

		@Override
		public String toString() {
			// Without setLocale the locale is written as JSON null, so the key is still present in
			// the output.
			return new JSONObject().put("modelId", mModel.getModelId())
					.put("locale", mLocale == null ? JSONObject.NULL : mLocale.toString())
					.put("artifacts", mArtifacts).toString();
		}
	}
}
