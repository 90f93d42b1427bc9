/*
 * Expects the feature code FA to be supported and the unknown code XX not to be.
 */
package com.me.smp.dcm.core.dataprovider;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class DCMModuleDataProviderTest {

	@Test
	void featuresAreReadFromTheSettingsFile() {
		DCMModuleDataProvider provider = new DCMModuleDataProvider();
		assertTrue(provider.isFeatureSupported("FA"));
		assertFalse(provider.isFeatureSupported("XX"));
	}
}
