/*
 * Declares one lookup returning a map of String keys to Integer values.
 */
package com.me.smp.dcm.core.service;

import java.util.HashMap;

public interface DCMSupportedFeaturesImpl {

	HashMap<String, Integer> getSupportedFeatures();

}
