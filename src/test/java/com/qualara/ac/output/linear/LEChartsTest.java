/*
 * Checks the JSON of the chart widgets built from the example inputs. For the
 * residuals-by-predicted chart it checks the type, labels and arrays; for both histograms it
 * checks title, x label and values. It also checks the exception thrown when the StatXML holds no
 * residual histogram.
 */
package com.qualara.ac.output.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;

import org.json.JSONObject;
import org.junit.Test;

public class LEChartsTest {

	@Test
	public void residualsByPredicted() throws Exception {
		// The whole widget JSON is parsed here, not through ExampleInputs.content, because the
		// top-level "type" is checked as well as the content.
		JSONObject json = new JSONObject(ExampleInputs.generator().generateStatsJson("chart.ResidualsByPredictedJS"));
		assertEquals("visualizationJS", json.getString("type"));
		JSONObject content = json.getJSONObject("content");
		assertEquals("y", content.getString("field"));
		assertEquals("Predicted Value", content.getString("xLabel"));
		assertEquals("Residual", content.getString("yLabel"));
		assertEquals("[-0.8,0.3,0.6,-0.2,0.1]", content.getJSONArray("residuals").toString());
		assertEquals("[1.8,3.2,4.4,5.7,6.9]", content.getJSONArray("predicted").toString());
		// Each of the three arrays holds five entries; for example, the first entries are residual
		// -0.8, predicted 1.8 and frequency 4.
		assertEquals("[4,5,4,4,3]", content.getJSONArray("frequencies").toString());
	}

	@Test
	public void residualHistogram() throws Exception {
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(), "chart.ResidualHistogramJS");
		assertEquals("Residual Histogram", content.getString("title"));
		assertEquals("Residual", content.getString("xLabel"));
		assertEquals("[-3,-4.5,3.5,3]", content.getJSONArray("values").toString());
	}

	@Test
	public void targetHistogram() throws Exception {
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(), "chart.TargetHistogramJS");
		assertEquals("Target Histogram", content.getString("title"));
		assertEquals("Sales", content.getString("xLabel"));
		assertEquals("[3,18,40,21]", content.getJSONArray("values").toString());
	}

	@Test
	public void histogramWithoutData() throws Exception {
		// Replacing the name ResidualHistogram with Other changes only the StatXML text, while the
		// PMML and the notifications stay the same.
		String statXml = ExampleInputs.statXml().replace("name=\"ResidualHistogram\"", "name=\"Other\"");
		try {
			ExampleInputs.generator(statXml, new Notification(), true).generateStatsJson("chart.ResidualHistogramJS");
			// Reached only if no OutputMessageException is thrown; the widget must fail, not
			// render an empty chart.
			fail();
		} catch (OutputMessageException e) {
			assertEquals("The inputs hold no data for the widget chart.ResidualHistogramJS", e.getMessage());
		}
	}
}
