package com.qualara.ac.output.base;

import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.HashMap;
import java.util.Map;

/**
 * @class InputContainer
 * @description The inputs handed to the output generators, by type
 */
public class InputContainer {

	private Map<ContainerType, Object> mContainers = new HashMap<ContainerType, Object>();

	public void addContainer(ContainerType type, Object container) {
		mContainers.put(type, container);
	}

	/**
	 * @description the input of the given type, null when there is none
	 */
	public Object getContainerWhithoutException(ContainerType type) {
		return mContainers.get(type);
	}
}
