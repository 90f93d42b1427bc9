/*
 * Reads file audit settings from rows inserted once for the class. Customers 1 and 2 have file
 * audit settings, while customer 3 has only a file shadow one. Only setting 1 has file operations
 * of its own, 5 and 6.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.me.smp.common.constants.AuditSettingConstants;
import com.me.smp.dcm.TestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FileAuditDataProviderTest {

	private static final int MODULE = AuditSettingConstants.FILE_AUDIT_SETTING_MODULE_ID;

	private final FileAuditDataProvider provider = new FileAuditDataProvider();

	@BeforeAll
	static void settings() throws Exception {
		TestSupport.useDatabase("fileaudit");
		// After the setting id, the columns follow the named list used in the other tests:
		// customer, module, report flag, collection interval, days kept and unit of time.
		String insert = "INSERT INTO AuditSetting VALUES (?, ?, ?, ?, ?, ?, ?)";
		TestSupport.execute(insert, 1, 1L, MODULE, true, 12, 30, "days");
		TestSupport.execute(insert, 2, 2L, MODULE, false, 6, 45, "hours");
		TestSupport.execute(insert, 3, 3L, AuditSettingConstants.FILESHADOW_AUDIT_SETTING_MODULE_ID, true, 1, 5, "hours");
		TestSupport.execute("INSERT INTO AuditSettingToFileOperation VALUES (1, 5), (1, 6)");
	}

	@Test
	void customerWithoutSettingGetsTheDefaults() {
		HashMap<String, Object> setting = provider.getFileAuditSetting(9L);
		assertEquals(Map.of("customerID", 9L, "isReportEnabled", true, "storeReadOpenOperation", true, "unitOfTime", "hours",
				"dataCollectionInterval", 24, "daysToRetain", 90, "fileOperations", List.of(1, 2, 3, 4)), setting);
	}

	@Test
	void storedSettingComesWithItsOperationsOrTheDefaultOnes() {
		HashMap<String, Object> setting = provider.getFileAuditSetting(1L);
		assertEquals(12, setting.get("dataCollectionInterval"));
		assertEquals("days", setting.get("unitOfTime"));
		assertEquals(List.of(5, 6), setting.get("fileOperations"));

		HashMap<String, Object> withoutOperations = provider.getFileAuditSetting(2L);
		assertEquals(false, withoutOperations.get("isReportEnabled"));
		// Setting 2 has no operation rows, so it gets the default operations 1 to 4, as a customer
		// with no setting does.
		assertEquals(List.of(1, 2, 3, 4), withoutOperations.get("fileOperations"));
	}

	@Test
	void allSettingsGiveDaysWhenEnabledAndOneWhenNot() {
		Properties settings = provider.getFileAuditSettings();
		// Customer 3's file shadow row is left out, giving two entries. Disabled customer 2 maps
		// to 1, not to its 45 days.
		assertEquals(2, settings.size());
		assertEquals(30L, settings.get(1L));
		assertEquals(1L, settings.get(2L));
	}
}
