/*
 * Command-line driver that unmarshals a StatXML file (first argument) and a PMML file (second
 * argument) into an input container, along with an empty notification store. It then prints the
 * stats JSON of each widget named in the remaining arguments or, when none are named, prints the
 * output model's catalog and every catalog item.
 */
package com.qualara.ac.output.linear.example;

import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.linear.LEOutputModel;
import com.qualara.ac.output.linear.LEStatsJsonGenerator;
import com.qualara.ac.output.publicapi.StatsJsonGeneratorInput;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;

import jakarta.xml.bind.JAXB;

import java.io.File;
import java.util.Locale;

/**
 * @class Example
 * @description Prints the JSON of the widgets named after a StatXML and a
 *              PMML file or, with none named, the model's catalog and items
 */
public class Example {

	public static void main(String[] args) throws OutputMessageException {
		InputContainer container = new InputContainer();
		// The first two arguments are required; with fewer, indexing args fails with
		// ArrayIndexOutOfBoundsException.
		container.addContainer(ContainerType.STATXML, JAXB.unmarshal(new File(args[0]), StatXML.class));
		container.addContainer(ContainerType.PMML, JAXB.unmarshal(new File(args[1]), PMML.class));
		container.addContainer(ContainerType.NOTIFICATION, new Notification());
		LEStatsJsonGenerator generator = new LEStatsJsonGenerator(
				new StatsJsonGeneratorInput(container, "en_US"));

		for (int i = 2; i < args.length; i++) {
			System.out.println(generator.generateStatsJson(args[i]));
		}
		// Any widget argument skips catalog mode; e.g. with three arguments only one widget's JSON
		// is printed.
		if (args.length > 2) {
			return;
		}
		LEOutputModel model = new LEOutputModel(generator, Locale.US, true);
		System.out.println(model.getCatalogOfItems());
		for (String id : model.getCatalogOfItemIds()) {
			// Each item gets its own try, so an item that cannot be made prints its message and
			// the loop goes on; widget errors above propagate out of main instead.
			try {
				System.out.println(model.getItem(id));
			} catch (OutputMessageException e) {
				System.out.println(e.getMessage());
			}
		}
	}
}
