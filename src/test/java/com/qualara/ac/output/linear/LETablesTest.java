/*
 * Checks the table widgets built from the example inputs, one row at a time: model information,
 * parameter estimates and tests of model effects. Each variant edits the StatXML text with
 * String.replace or fills a Notification. The variants cover a weight field, a selection warning,
 * a missing AICC, a missing adjusted R squared and a model without intercept. Further tests check
 * that each locale keeps its own messages, and check the errors for an unknown widget and for
 * missing PMML.
 */
package com.qualara.ac.output.linear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class LETablesTest {

	/**
	 * Must match the example StatXML exactly; replacing it with "" removes the statistic.
	 */
	private static final String AICC = "<Statistic name=\"AICC\" value=\"-2.35\"/>";

	/**
	 * Asserts the label of row index and returns that row's cells; a missing row makes
	 * getJSONObject throw, which also fails the test.
	 */
	private static JSONArray row(JSONObject content, int index, String label) {
		JSONObject row = content.getJSONArray("rows").getJSONObject(index);
		assertEquals(label, row.getString("label"));
		return row.getJSONArray("cells");
	}

	@Test
	public void modelInformation() throws Exception {
		JSONObject json = new JSONObject(ExampleInputs.generator().generateStatsJson("table.ModelInformations"));
		assertEquals("Model Information", json.getString("title"));
		assertEquals("le", json.getString("component"));
		// The format comes from the StatXML field formats through the data model, not from the
		// content.
		assertEquals("#.###", json.getJSONObject("dataModel").getJSONArray("fields").getJSONObject(0).getString("format"));
		JSONObject content = json.getJSONObject("content");
		assertEquals("Sales", row(content, 0, "Target").getString(0));
		assertEquals("Forward Stepwise", row(content, 1, "Model Building Method").getString(0));
		assertEquals(2, row(content, 2, "Number of Predictors Input").getInt(0));
		assertEquals(2, row(content, 3, "Number of Predictors in Final Model").getInt(0));
		assertEquals(-2.35, row(content, 4, "Information Criterion (AICC)").getDouble(0), 0);
		assertEquals(0.8, row(content, 5, "R Squared").getDouble(0), 0);
		assertEquals(0.7625, row(content, 6, "Adjusted R Squared").getDouble(0), 0);
		// With no notification and every statistic present, the table carries no messages.
		assertEquals(0, json.getJSONObject("messages").length());
	}

	@Test
	public void modelInformationWithWeightAndSelectionWarning() throws Exception {
		Notification notification = new Notification();
		notification.addNotification("AEQLE0018W", "x2");
		// The weight parameter is inserted before the intercept parameter; the expected rows then
		// have Regression Weight at index 1.
		String statXml = ExampleInputs.statXml().replace("<Parameter name=\"intercept\"",
				"<Parameter name=\"regressionWeightField\" value=\"w\"/><Parameter name=\"intercept\"");
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(statXml, notification, true),
				"table.ModelInformations");
		assertEquals("w", row(content, 1, "Regression Weight").getString(0));
		JSONObject footnote = content.getJSONArray("footnotes").getJSONObject(0);
		// The footnote points at its cell by position, written as text.
		assertEquals("2", footnote.getString("cell"));
		assertTrue(footnote.getString("text").startsWith("The model selection stopped early"));
	}

	@Test
	public void modelInformationWithoutAicc() throws Exception {
		String statXml = ExampleInputs.statXml().replace(AICC, "");
		JSONObject json = new JSONObject(ExampleInputs.generator(statXml, new Notification(), true)
				.generateStatsJson("table.ModelInformations"));
		// Without AICC the row is still there, but its cell is JSON null.
		assertTrue(row(json.getJSONObject("content"), 4, "Information Criterion (AICC)").isNull(0));
		assertTrue(json.getJSONObject("messages").getString("AEQLE5006W").startsWith("The information criterion is not available"));

		// The same edited StatXML gives a different message key depending on the notifications:
		// none gives AEQLE5006W, and AEQLE0019W gives AEQLE5005W.
		Notification notification = new Notification();
		notification.addNotification("AEQLE0019W", "");
		json = new JSONObject(ExampleInputs.generator(statXml, notification, true)
				.generateStatsJson("table.ModelInformations"));
		assertTrue(json.getJSONObject("messages").getString("AEQLE5005W").startsWith("The information criterion is not computed"));

		// A null notification gives the same message as an empty one.
		json = new JSONObject(ExampleInputs.generator(statXml, null, true)
				.generateStatsJson("table.ModelInformations"));
		assertTrue(json.getJSONObject("messages").has("AEQLE5006W"));
	}

	@Test
	public void parameterEstimates() throws Exception {
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(), "table.ParameterEstimates");
		assertEquals(9, content.getJSONArray("columns").length());
		// Each row has one cell per column (9); x2=a has null in its last two cells.
		assertEquals("[0.85,0.137,6.2,0.00002,0.559,1.141,0.706,0.42,0.83]", row(content, 1, "x1").toString());
		assertEquals("[0.6,0.25,2.4,0.029,0.07,1.13,0.265,null,null]", row(content, 2, "x2=a").toString());
		// The redundant level x2=c gets coefficient 0 and the only footnote, at cell "4".
		assertEquals(0, row(content, 4, "x2=c").getInt(0));
		JSONArray footnotes = content.getJSONArray("footnotes");
		assertEquals(1, footnotes.length());
		assertEquals("4", footnotes.getJSONObject(0).getString("cell"));
		assertEquals("This coefficient is set to zero because it is redundant.", footnotes.getJSONObject(0).getString("text"));
		assertTrue(content.getString("caption").startsWith("Dependent Variable: y\n"));
	}

	@Test
	public void testsOfModelEffects() throws Exception {
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(), "table.TestsofModelEffectsTable");
		// This table has 11 columns; rows without a value hold null.
		assertEquals("[40,3,13.333,21.333,0.00001,0.8,null,null,0.8,null,null]", row(content, 0, "Corrected Model").toString());
		assertEquals("[24,1,24,38.4,0.00002,0.48,0.21,0.67,0.706,null,null]", row(content, 1, "Advertising").toString());
		assertEquals(2, row(content, 2, "Region").getInt(1));
		assertEquals("[10,16,0.625,null,null,null,null,null,null,null,null]", row(content, 3, "Error").toString());
		assertEquals("[50,19,null,null,null,null,null,null,null,null,null]", row(content, 4, "Corrected Total").toString());
		// The caption shows 0.7625 as 0.762, while ModelInformations keeps 0.7625.
		assertTrue(content.getString("caption").contains("\nR Squared = 0.8 (Adjusted R Squared= 0.762)\n"));

		// Without adjustedRSquare the caption leaves the value empty instead of failing.
		String statXml = ExampleInputs.statXml().replace("<Statistic name=\"adjustedRSquare\" value=\"0.7625\"/>", "");
		content = ExampleInputs.content(ExampleInputs.generator(statXml, new Notification(), true),
				"table.TestsofModelEffectsTable");
		assertTrue(content.getString("caption").contains("\nR Squared = 0.8 (Adjusted R Squared= )\n"));
	}

	@Test
	public void testsOfModelEffectsWithoutIntercept() throws Exception {
		// Without intercept the last row is labelled Total, not Corrected Total, and still holds
		// 50.
		String statXml = ExampleInputs.statXml().replace("name=\"intercept\" value=\"true\"", "name=\"intercept\" value=\"false\"");
		JSONObject content = ExampleInputs.content(ExampleInputs.generator(statXml, new Notification(), true),
				"table.TestsofModelEffectsTable");
		assertEquals(50, row(content, 4, "Total").getInt(0));
	}

	@Test
	public void eachLocaleKeepsItsOwnMessages() throws Exception {
		LocalizationProcessor german = new LocalizationProcessor("de");
		// Made after the German processor; the German one must still answer in German afterwards.
		new LocalizationProcessor("en_US");
		assertEquals("Modellinformationen", german.process("Model_Informations"));

		LEStatsJsonGenerator english = ExampleInputs.generator();
		// The same inputs are rendered in German first and in English afterwards, so a locale that
		// carried over between generators would show in the second caption.
		JSONObject content = ExampleInputs.content(new LEStatsJsonGenerator(
				new StatsJsonGeneratorInput(english.getInputContainer(), "de")), "table.TestsofModelEffectsTable");
		assertTrue(content.getString("caption").startsWith("Abh\u00e4ngige Variable: y\n"));
		content = ExampleInputs.content(english, "table.TestsofModelEffectsTable");
		assertTrue(content.getString("caption").startsWith("Dependent Variable: y\n"));
	}

	@Test
	public void unknownWidgetAndMissingPmml() throws Exception {
		try {
			// An unknown widget name must fail with its own message.
			ExampleInputs.generator().generateStatsJson("chart.NoSuchChart");
			fail();
		} catch (OutputMessageException e) {
			assertEquals("No generator for the widget chart.NoSuchChart", e.getMessage());
		}
		try {
			// Without PMML the widget fails with a no-data message, not with a missing generator.
			ExampleInputs.generator(ExampleInputs.statXml(), new Notification(), false)
					.generateStatsJson("table.ModelInformations");
			fail();
		} catch (OutputMessageException e) {
			assertEquals("The inputs hold no data for the widget table.ModelInformations", e.getMessage());
		}
	}
}
