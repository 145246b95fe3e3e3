package com.ibm.frameworks.industrial.message.helper;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Reads messages and settings from a properties bundle and formats them with their arguments.
 */
public class MessageHelper {

	/** Bundle of the solution life cycle and service repository messages and settings. */
	public static final String solLCM = "com.ibm.frameworks.industrial.message.helper.solLCM";

	/**
	 * A missing bundle or key throws MissingResourceException. With null args the placeholders
	 * stay as written.
	 */
	public static String getFormattedMessage(String bundleName, String key, Object[] args) {
		String pattern = ResourceBundle.getBundle(bundleName).getString(key);
		return MessageFormat.format(pattern, args);
	}
}
