/*
 * Loads feature flags from a classpath properties file into a map from feature name to integer.
 * Every call rereads and reparses the file. A missing file, an unreadable stream or a non-integer
 * value is logged, and the caller gets whatever was parsed before the failure, possibly an empty
 * map.
 */
package com.me.smp.dcm.core.dataprovider;

import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.smp.dcm.core.service.DCMSupportedFeaturesImpl;

import java.io.InputStream;
import java.util.HashMap;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * Reads the module's supported features from dcm-features.properties, where 1 marks a feature as
 * supported.
 */
public class DCMModuleDataProvider implements DCMSupportedFeaturesImpl {

	private static final String SOURCE_CLASS = "DCMModuleDataProvider";
	private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");

	@Override
	public HashMap<String, Integer> getSupportedFeatures() {
		String sourceMethod = "getSupportedFeatures";
		HashMap<String, Integer> features = new HashMap<>();
		try (InputStream stream = DCMModuleDataProvider.class.getResourceAsStream("/dcm-features.properties")) {
			Properties properties = new Properties();
			properties.load(stream);
			for (String feature : properties.stringPropertyNames()) {
				features.put(feature, Integer.parseInt(properties.getProperty(feature).trim()));
			}
		} catch (Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while reading supported features : " + e);
		}
		return features;
	}

	public Boolean isFeatureSupported(String feature) {
		// Comparing through Integer.valueOf(1).equals treats an absent feature as unsupported
		// without unboxing null. Any value other than 1, such as 2, also counts as unsupported.
		return Integer.valueOf(1).equals(getSupportedFeatures().get(feature));
	}
}
