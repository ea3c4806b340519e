/*
 * Checks the JSON that the example generator produces for widgets shared by the linear output: the
 * records summary table and the classic and JS variants of two charts. The variants helper asserts
 * that the two forms of one chart differ only in type and name, then returns their common content
 * for field checks. The last test shows that the records summary fails when the excluded-records
 * data cannot be found.
 */
package com.qualara.ac.output.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;

import org.json.JSONObject;
import org.junit.Test;

public class SharedGeneratorsTest {

	/** the JSON of a chart's two variants, each checked for its name and type, the contents equal */
	private static JSONObject variants(String classic, String js) throws Exception {
		LEStatsJsonGenerator generator = ExampleInputs.generator();
		JSONObject first = new JSONObject(generator.generateStatsJson("chart." + classic));
		JSONObject second = new JSONObject(generator.generateStatsJson("chart." + js));
		assertEquals("visualization", first.getString("type"));
		assertEquals("visualizationJS", second.getString("type"));
		assertEquals(first.getString("title"), second.getString("title"));
		// Comparing the serialized content covers every key and value of both variants in one
		// assertion.
		assertEquals(first.getJSONObject("content").toString(), second.getJSONObject("content").toString());
		// The name carries no chart. prefix, unlike the identifier passed to generateStatsJson.
		assertEquals(js, second.getString("name"));
		return second.getJSONObject("content");
	}

	@Test
	public void recordsSummary() throws Exception {
		JSONObject json = new JSONObject(ExampleInputs.generator().generateStatsJson("table.RecordsSummary"));
		assertEquals("Records Summary", json.getString("title"));
		JSONObject content = json.getJSONObject("content");
		assertEquals("[\"N\",\"Percent\"]", content.getJSONArray("columns").toString());
		String[] labels = { "Included", "Excluded", "Total" };
		// Percentages are N over the total of 22: 20/22*100 gives 90.909..., 2/22*100 gives
		// 9.0909..., and the total row is 22 and 100.
		String[] cells = { "[20,90.9090909090909]", "[2,9.090909090909092]", "[22,100]" };
		for (int i = 0; i < labels.length; i++) {
			JSONObject row = content.getJSONArray("rows").getJSONObject(i);
			assertEquals(labels[i], row.getString("label"));
			assertEquals(cells[i], row.getJSONArray("cells").toString());
		}
	}

	@Test
	public void predictorImportance() throws Exception {
		JSONObject content = variants("PredictorImportance", "PredictorImportanceJS");
		assertEquals("[\"Advertising\",\"Region\"]", content.getJSONArray("fields").toString());
		assertEquals("[0.6,0.4]", content.getJSONArray("importance").toString());
	}

	@Test
	public void observedByPredicted() throws Exception {
		JSONObject content = variants("observedByPredicted", "ObservedByPredictedJS");
		assertEquals("y", content.getString("field"));
		assertEquals("Observed", content.getString("yLabel"));
		assertEquals("[1,3.5,5,5.5,7]", content.getJSONArray("observed").toString());
		assertEquals("[1.8,3.2,4.4,5.7,6.9]", content.getJSONArray("predicted").toString());
		// The frequencies add up to 20, the included count in the records summary.
		assertEquals("[4,5,4,4,3]", content.getJSONArray("frequencies").toString());
	}

	@Test
	public void recordsSummaryWithoutExcludedRecords() throws Exception {
		// Renaming the excludedRecords attribute hides that value from the generator while leaving
		// the rest of the XML intact.
		String statXml = ExampleInputs.statXml().replace("name=\"excludedRecords\"", "name=\"other\"");
		try {
			// Generation is expected to throw rather than build the table without the excluded
			// count.
			ExampleInputs.generator(statXml, new Notification(), true).generateStatsJson("table.RecordsSummary");
			fail();
		} catch (OutputMessageException e) {
			assertEquals("The inputs hold no data for the widget table.RecordsSummary", e.getMessage());
		}
	}
}
