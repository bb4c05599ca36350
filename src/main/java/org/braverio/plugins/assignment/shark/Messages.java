/*
 * Serves the plugin's localized text from one resource bundle loaded lazily. Every public method
 * runs init on first use, which tries the bundle for JaWE's starting locale, then the default one,
 * then the root locale. Plain lookups turn a missing key into the key wrapped in exclamation
 * marks, while the overloads with arguments fill MessageFormat placeholders {0} to {3} in order.
 */
package org.braverio.plugins.assignment.shark;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.enhydra.jawe.JaWEManager;

public class Messages {
	private static final String BUNDLE_NAME = "org.braverio.plugins.assignment.shark.messages";

	private static ResourceBundle selectedBundle;
	
	private static boolean initDone = false;

	private Messages() {
	}
	
	private static void init(){
		String startingLocale=JaWEManager.getInstance().getStartingLocale();
		try {
			selectedBundle=ResourceBundle.getBundle(BUNDLE_NAME, new Locale(startingLocale));
		} catch (MissingResourceException e) {
			try {
				selectedBundle=ResourceBundle.getBundle(BUNDLE_NAME);
			} catch (MissingResourceException me) {
				try {
					selectedBundle=ResourceBundle.getBundle(BUNDLE_NAME, new Locale(""));
				} catch (MissingResourceException mre) {
					mre.printStackTrace();
				}
			}
		}

		// Set even when every load failed, so the fallbacks are tried only once.
		initDone = true;
	}
	
	/**
	 * Does message bundle contain the given key
	 * 
	 * @param key -
	 *            name of the message
	 * @return true if message bundle contains the key, false otherwise
	 */
	public static boolean containKey(String key){
		if(!initDone){
			init();
		}
		try {
			selectedBundle.getString(key);
			return true;
		} catch (MissingResourceException e) {
			return false;
		} 
	}
	

	public static String getString(String key) {
		if(!initDone){
			init();
		}
		try {
			return selectedBundle.getString(key);
		} catch (MissingResourceException e) {
			// For example a missing key "X" comes back as "!X!", which shows up plainly in the
			// interface.
			return '!' + key + '!';
		}

	}

	
	public static String getString(String key, Object arg) {
		if(!initDone){
			init();
		}
		// Unlike the one-argument getString, a missing key here propagates
		// MissingResourceException instead of returning a marked key.
		return MessageFormat.format(selectedBundle.getString(key), arg);
	}

	public static String getString(String key, Object arg, Object arg2) {
		if(!initDone){
			init();
		}
		return MessageFormat.format(selectedBundle.getString(key), arg, arg2);
	}

	public static String getString(String key, Object arg, Object arg2, Object arg3) {
		if(!initDone){
			init();
		}
		return MessageFormat.format(selectedBundle.getString(key), arg, arg2, arg3);
	}

	public static String getString(String key, Object arg, Object arg2, Object arg3, Object arg4) {
		if(!initDone){
			init();
		}
		return MessageFormat.format(selectedBundle.getString(key), arg, arg2, arg3, arg4);
	}
}
