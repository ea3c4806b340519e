package com.qualara.ac.output.publicapi;

import com.qualara.ac.output.common.exception.OutputMessageException;

/**
 * @description Gives the JSON of an output widget
 */
public interface StatsJsonGenerator {

	String generateStatsJson(String outputWidgetName) throws OutputMessageException;
}
