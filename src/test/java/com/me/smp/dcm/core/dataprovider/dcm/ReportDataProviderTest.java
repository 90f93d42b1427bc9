/*
 * Checks the report provider's device status counts on one set of rows inserted for the class.
 * System counts are per computer and status. Unique counts are per device instance, taken from
 * each instance's latest audit event. Both are checked overall and for one device type.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.me.smp.dcm.TestSupport;

import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ReportDataProviderTest {

	private final ReportDataProvider provider = new ReportDataProvider();

	@BeforeAll
	static void devices() throws Exception {
		TestSupport.useDatabase("report");
		// Computers 1 to 3 are managed (61), computer 4 is not.
		TestSupport.execute("INSERT INTO ManagedComputer VALUES (1, 61), (2, 61), (3, 61), (4, 20)");
		// Supported ids 1 and 2 are both device type 10, supported ids 3 and 4 are device type 20.
		TestSupport.execute("INSERT INTO SupportedDeviceTypes VALUES (1, 10), (2, 10), (3, 20), (4, 20)");
		// Each row holds a computer, a supported id and a status. The status 0 rows give the
		// blocked count, and the single status 1 row, computer 3 under supported id 1, gives the
		// allowed count. Computer 4's row is not counted because that computer is not managed.
		TestSupport.execute("INSERT INTO ResourceToDeviceStatusRel VALUES (1, 1, 0), (1, 2, 0), (2, 1, 0), (3, 1, 1), (1, 3, 2), (2, 3, 4), (3, 3, 3), (3, 4, 0), (4, 1, 0)");
		TestSupport.execute("INSERT INTO DeviceInstanceDetails VALUES (1, 10), (2, 10), (3, 20)");
		// Instance 1 was blocked, then allowed; instance 2 is blocked; instance 3 allowed.
		TestSupport.execute("INSERT INTO DeviceAuditEvents (DEVICE_INSTANCE_DETAILS_ID, DEVICE_INSERTED_TIME, EVENT_TYPE) VALUES (1, 100, 1), (1, 200, 0), (2, 150, 1), (3, 120, 0)");
	}

	@Test
	void systemCountsAreDistinctComputersPerStatusOfManagedComputers() {
		// Blocked: computers 1 and 2 under type 10, computer 3 under type 20.
		JSONObject all = provider.getSystemDeviceStatusCount(provider.getSelectQueryForSystemDeviceStatus(null));
		// Computer 1 has two status 0 rows but counts once. Computer 4 would raise the count to 4
		// if it were counted, so the expected value is 3.
		assertEquals(3, all.getInt("blockedCount"));
		assertEquals(1, all.getInt("allowedCount"));
		assertEquals(1, all.getInt("readOnlyCount"));
		assertEquals(1, all.getInt("ncDeviceCount"));
		assertEquals(4, all.length());

		JSONObject type20 = provider.getSystemDeviceStatusCount(provider.getSelectQueryForSystemDeviceStatus(20L));
		assertEquals(Map.of("blockedCount", 1, "readOnlyCount", 1, "ncDeviceCount", 1), type20.toMap());
	}

	@Test
	void uniqueCountsTakeTheLatestEventOfEachInstance() {
		JSONObject all = provider.getUniqueDeviceStatusCount(provider.getSelectQueryForUniqueDeviceStatus(null));
		// Instance 1's latest event, at time 200, allows it, so two instances count as allowed and
		// only instance 2 as blocked.
		assertEquals(3, all.getInt("totalCount"));
		assertEquals(2, all.getInt("allowedCount"));
		assertEquals(1, all.getInt("blockedCount"));

		JSONObject type10 = provider.getUniqueDeviceStatusCount(provider.getSelectQueryForUniqueDeviceStatus(10L));
		assertEquals(2, type10.getInt("totalCount"));
		assertEquals(1, type10.getInt("allowedCount"));
	}
}
