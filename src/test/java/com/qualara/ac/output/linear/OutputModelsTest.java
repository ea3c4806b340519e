/*
 * Checks the linear-engine output models against one shared example input: LEOutputModel's
 * catalog, locale, artifact list in JS and classic chart modes and item lookup, and
 * OutputModel_LE's canvas items and specification search. Both tests build their generator with
 * ExampleInputs.generator(), so the expected names and orders depend on that fixture.
 */
package com.qualara.ac.output.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.ModelSpecification;
import com.qualara.ac.outputcommon.model.AbstractOutputModel.SHARED_MODEL_SPECIFICATIONS;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class OutputModelsTest {

	/**
	 * Collects the string under key from every object in the array, in array order, so a whole
	 * artifact list can be compared as one printed list.
	 */
	private static List<String> values(JSONArray items, String key) {
		List<String> values = new ArrayList<String>();
		for (int i = 0; i < items.length(); i++) {
			values.add(items.getJSONObject(i).getString(key));
		}
		return values;
	}

	@Test
	public void leOutputModel() throws Exception {
		LEStatsJsonGenerator generator = ExampleInputs.generator();
		LEOutputModel model = new LEOutputModel(generator, Locale.US, true);

		JSONObject catalog = new JSONObject(model.getCatalogOfItems());
		assertEquals("le", catalog.getString("modelId"));
		// Index 5 of the catalog is the observed-by-predicted chart, whose id obsByPred differs
		// from its artifact name chart.ObservedByPredictedJS.
		JSONObject item = catalog.getJSONArray("items").getJSONObject(5);
		assertEquals("[obsByPred, Observed by Predicted, chart]",
				List.of(item.getString("id"), item.getString("title"), item.getString("type")).toString());

		JSONObject specifications = new JSONObject(model.getSpecifications());
		assertEquals("en_US", specifications.getString("locale"));
		assertEquals("[table.ModelInformations, table.RecordsSummary, chart.PredictorImportanceJS, table.ParameterEstimates, "
				+ "chart.ObservedByPredictedJS, chart.ResidualsByPredictedJS, chart.ResidualHistogramJS, table.TestsofModelEffectsTable]",
				values(specifications.getJSONArray("artifacts"), "name").toString());
		// With the third argument false the model lists the classic charts instead: the two
		// residual charts drop out and the other charts take their non-JS names, leaving six
		// artifacts instead of eight.
		JSONArray classic = new JSONObject(new LEOutputModel(generator, Locale.US, false).getSpecifications())
				.getJSONArray("artifacts");
		assertEquals("[table.ModelInformations, table.RecordsSummary, chart.PredictorImportance, table.ParameterEstimates, "
				+ "chart.observedByPredicted, table.TestsofModelEffectsTable]", values(classic, "name").toString());

		// getItem resolves the catalog id resByPred to chart.ResidualsByPredictedJS and returns
		// exactly the JSON the generator gives for that name.
		assertEquals(generator.generateStatsJson("chart.ResidualsByPredictedJS"), model.getItem("resByPred"));
		// An id with no matching specification must raise OutputMessageException rather than
		// return null.
		try {
			model.getItem("targetHistJS");
			fail();
		} catch (OutputMessageException e) {
			assertEquals("No specification for the catalog item targetHistJS", e.getMessage());
		}
	}

	@Test
	public void leCanvas() throws Exception {
		OutputModel_LE model = new OutputModel_LE();
		Map<String, String> canvas = model.getCanvasItems(ExampleInputs.generator(), Locale.US);
		List<String> specificationIds = new ArrayList<String>();
		for (ModelSpecification specification : model.getModelSpecifications()) {
			specificationIds.add(specification.getSpecification().getSpecificationId());
		}
		// The canvas map keeps the order of getModelSpecifications, with one key per specification
		// id.
		assertEquals(specificationIds, new ArrayList<String>(canvas.keySet()));
		List<String> names = new ArrayList<String>();
		for (String json : canvas.values()) {
			names.add(new JSONObject(json).getString("name"));
		}
		// Here the tests-of-model-effects table comes before the parameter estimates, unlike in
		// the artifact list of LEOutputModel above.
		assertEquals("[ModelInformations, RecordsSummary, PredictorImportanceJS, TestsofModelEffects, ParameterEstimates, "
				+ "ObservedByPredictedJS, ResidualsByPredictedJS, ResidualHistogramJS]", names.toString());

		assertEquals(OutputModel_LE.LE_MODEL_SPECIFICATIONS.chart_ResidualsByPredicted,
				model.findFromSpecificModelSpecification("chart.ResidualsByPredictedJS"));
		// A shared specification such as the records summary is not found among the LE-specific
		// ones, so the search yields null.
		assertNull(model.findFromSpecificModelSpecification(SHARED_MODEL_SPECIFICATIONS.table_RecordsSummary.getSpecificationId()));
	}
}
