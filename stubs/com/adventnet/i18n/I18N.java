// Stand-in for the platform's message lookup: the text of a key in the ApplicationResources bundle,
// or the key itself when the bundle has no text for it.
package com.adventnet.i18n;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class I18N {

	private I18N() {
	}

	public static String getMsg(String key, Object[] args) {
		try {
			return MessageFormat.format(ResourceBundle.getBundle("ApplicationResources").getString(key), args);
		} catch (MissingResourceException e) {
			return key;
		}
	}
}
