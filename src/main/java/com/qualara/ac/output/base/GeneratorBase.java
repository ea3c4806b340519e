package com.qualara.ac.output.base;

import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.exception.OutputMessageException;

/**
 * @description A generator of one output widget: extracts its data from the
 *              inputs, validates it and generates its JSON node
 */
public interface GeneratorBase {

	Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) throws OutputMessageException;

	Boolean validate();

	NodeBase generate(OutputSettingBase outputSettings);
}
