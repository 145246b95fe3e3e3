package com.ibm.exception;

/**
 * Command failure that also carries an error code and the formatted (bundle) message.
 */
public class CommandExtendException extends CommandException {

	static final long serialVersionUID = 3206093459760846163L;

	private String code;

	private String formattedMessage;

	/**
	 * The message goes to getMessage; code and formattedMessage are kept apart. A null cause is
	 * accepted.
	 */
	public CommandExtendException(String message, String code, String formattedMessage, Throwable cause) {
		super(message);
		this.code = code;
		this.formattedMessage = formattedMessage;
		initCause(cause);
	}

	public String getCode() {
		return code;
	}

	public String getFormattedMessage() {
		return formattedMessage;
	}
}
