package com.ibm.exception;

/**
 * Checked failure of a facade or helper command.
 */
public class CommandException extends Exception {

	/**
	 * Changing this value makes instances serialized earlier unreadable.
	 */
	static final long serialVersionUID = 3206093459760846163L;

	public CommandException(String message) {
		super(message);
	}
}
