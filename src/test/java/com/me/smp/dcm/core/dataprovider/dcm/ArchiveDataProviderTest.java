/*
 * Exercises the archive settings kept per customer and module. Settings are added or updated from
 * plain maps and read back either for one customer or for all customers of a module. On the
 * DataObject route, changes stay in memory until persistence writes them. The tests also cover the
 * enabled-flag check.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adventnet.persistence.DataObject;
import com.me.devicemanagement.framework.server.util.SyMUtil;
import com.me.smp.dcm.TestSupport;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ArchiveDataProviderTest {

	private final ArchiveDataProvider provider = new ArchiveDataProvider();

	@BeforeEach
	void database() {
		// The name differs per test through System.nanoTime, so settings written in one test never
		// show in another.
		TestSupport.useDatabase("archive" + System.nanoTime());
	}

	/**
	 * The customer id is typed Object so a test can pass the text "0" as well as a Long.
	 */
	private static HashMap<String, Object> setting(Object customerId, int moduleId, boolean enabled, String path, int days) {
		return new HashMap<>(Map.of("customerID", customerId, "moduleId", moduleId, "isArchieveEnabled", enabled, "archievePath", path, "daysToRetainArchivedFiles", days));
	}

	@Test
	void settingIsAddedUpdatedAndListedWithOtherCustomers() {
		// The second call for customer 1 and module 5 replaces the first. Customer 2 under module
		// 6 is a separate setting that stays out of the module 5 listing, which leaves two
		// entries.
		provider.addupdateArchiveSetting(setting(1L, 5, true, "/archive/one", 30));
		provider.addupdateArchiveSetting(setting(1L, 5, false, "/archive/new", 10));
		provider.addupdateArchiveSetting(setting(2L, 5, true, "/archive/two", 60));
		provider.addupdateArchiveSetting(setting(2L, 6, true, "/archive/other", 5));

		assertEquals(Map.of("isEnabled", false, "path", "/archive/new", "daysToRetain", 10), provider.getArchiveSettings(1L, 5));
		HashMap<Long, HashMap<String, Object>> all = provider.getArchiveSettings(5);
		assertEquals(2, all.size());
		assertEquals("/archive/two", all.get(2L).get("path"));
		assertTrue(provider.getArchiveSettings(3L, 5).isEmpty());
	}

	@Test
	void customerZeroIsNotWritten() {
		// Customer 0, given as text, is skipped, so nothing is stored for module 5.
		provider.addupdateArchiveSetting(setting("0", 5, true, "/archive", 30));
		assertTrue(provider.getArchiveSettings(5).isEmpty());
	}

	@Test
	void settingsDataObjectIsUpdatedInMemoryAndWritten() throws Exception {
		provider.addupdateArchiveSetting(setting(1L, 5, true, "/archive/one", 30));
		DataObject all = provider.getAllArchieveSettingsDO();
		provider.addupdateArchiveSettingDO(setting(1L, 5, false, "/archive/changed", 15), all);
		provider.addupdateArchiveSettingDO(setting(4L, 5, true, "/archive/four", 7), all);
		// Customer 1's row is changed and customer 4's row is added in the DataObject only. The
		// provider reads them once persistence update has written it.
		assertEquals(2, all.size("UESArchiveSetting"));

		SyMUtil.getPersistence().update(all);
		assertEquals("/archive/changed", provider.getArchiveSettings(1L, 5).get("path"));
		assertEquals(7, provider.getArchiveSettings(4L, 5).get("daysToRetain"));
	}

	@Test
	void archiveIsEnabledOnlyForTrueOrItsText() {
		assertTrue(provider.isArchiveEnabled(new HashMap<>(Map.of("isEnabled", true))));
		assertTrue(provider.isArchiveEnabled(new HashMap<>(Map.of("isEnabled", "TRUE"))));
		// Only true, or its text in any case, counts as enabled. The number 1 and a missing key
		// both give false.
		assertFalse(provider.isArchiveEnabled(new HashMap<>(Map.of("isEnabled", 1))));
		assertFalse(provider.isArchiveEnabled(new HashMap<>()));
	}
}
