package com.qualara.ac.output.common.exception;

/**
 * @class OutputMessageException
 * @description An output that cannot be made, with the reason
 */
public class OutputMessageException extends Exception {

	private static final long serialVersionUID = 1L;

	public OutputMessageException(String message) {
		super(message);
	}
}
