/*
 * Wraps one ResourceBundle. Format looks up a pattern by key and, when arguments are given, fills
 * them in with MessageFormat, while get returns the pattern unformatted.
 */
package ixravio.troynet.i18n;

import com.google.common.base.Strings;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.apache.log4j.Logger;

/**
 * Allows to localize text resources. The implementation is
 * based on {@link ResourceBundle}.
 */
final class MessageBundle {
	
	private static final Logger LOGGER = Logger.getLogger(MessageBundle.class);
	
	private final static String DEFAULT_MESSAGE =  "could not find the value for the key '%1$s'."; 
	
	private final ResourceBundle resourceBundle;
	
	public MessageBundle(Class<?> type) {
		this(type.getName());
	}
	
	public MessageBundle(String resourceName) {
		// A null or empty name falls back to this class's own name as the bundle name.
		resourceName = Strings.isNullOrEmpty(resourceName) ? this.getClass().getName() : resourceName;
		this.resourceBundle = ResourceBundle.getBundle(resourceName);
	}
	
	private static String getDefaultMessage(String key) {
		return String.format(DEFAULT_MESSAGE, key != null ? key : "<key>");
	}
	
	public String get(String key) {
		return format(key, (Object[])null);
	}
	
	public String format(String key, Object... params) {
		String value = null;
		try {
			value = this.resourceBundle.getString(key);
		} catch (MissingResourceException e) {
			LOGGER.warn("resource for key: " + key + " not found");
		}
		if (value != null && params != null) {
			value = MessageFormat.format(value, params);
		}
		// A missing key is logged and, for a key foo, yields the text could not find the value for
		// the key 'foo'.
		return value != null ? value : getDefaultMessage(key);
	}
}
