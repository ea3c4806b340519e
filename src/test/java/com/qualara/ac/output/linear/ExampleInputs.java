/*
 * Builds the LE generator over the example files for the tests. The StatXML is read as text so
 * that a test can change it with String.replace before JAXB unmarshals it. An InputContainer then
 * gets the StatXML, optionally the PMML, and the given Notification, with client locale en_US.
 * content parses the JSON of one widget and returns only its "content" object.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;

import jakarta.xml.bind.JAXB;

import org.json.JSONObject;

import java.io.File;
import java.io.StringReader;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * The example files as the example joins them, a StatXML variant made from
 * the example's text
 */
final class ExampleInputs {

	/**
	 * The path is relative to the working directory, so the tests must run from the directory that
	 * holds example/.
	 */
	static String statXml() throws Exception {
		return Files.readString(Path.of("example/StatXML.xml"));
	}

	static LEStatsJsonGenerator generator(String statXml, Notification notification, boolean withPmml)
			throws Exception {
		InputContainer container = new InputContainer();
		container.addContainer(ContainerType.STATXML, JAXB.unmarshal(new StringReader(statXml), StatXML.class));
		// Without the PMML, table.ModelInformations is expected to fail.
		if (withPmml) {
			container.addContainer(ContainerType.PMML, JAXB.unmarshal(new File("example/PMML.xml"), PMML.class));
		}
		// The notification is stored as given, null included; one table test passes null.
		container.addContainer(ContainerType.NOTIFICATION, notification);
		return new LEStatsJsonGenerator(new StatsJsonGeneratorInput(container, "en_US"));
	}

	static LEStatsJsonGenerator generator() throws Exception {
		return generator(statXml(), new Notification(), true);
	}

	/** the content of a widget's JSON */
	static JSONObject content(LEStatsJsonGenerator generator, String widget) throws Exception {
		return new JSONObject(generator.generateStatsJson(widget)).getJSONObject("content");
	}
}
