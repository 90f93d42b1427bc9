/*
 * Drives the DCM HTTP API end to end. One server is started for the whole class on the database
 * named api, and each test sends JSON requests through TestSupport.send and checks the JSON
 * answers. The three tests share that database but write to different tables: archive settings,
 * device status tables and audit settings. So none of them reads rows another one wrote.
 */
package com.me.smp.dcm.api.v1.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.me.smp.common.constants.AuditSettingConstants;
import com.me.smp.dcm.TestSupport;
import com.sun.net.httpserver.HttpServer;

import host.DcmLauncher;

import java.util.Map;

import org.json.JSONObject;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DcmApiTest {

	private static HttpServer server;

	@BeforeAll
	static void start() throws Exception {
		TestSupport.useDatabase("api");
		server = DcmLauncher.start(0);
	}

	@AfterAll
	static void stop() {
		server.stop(0);
	}

	/**
	 * Sends a GET with no body and parses the answer as a JSON object, without checking the status
	 * code.
	 */
	private static JSONObject get(String path) throws Exception {
		return new JSONObject(TestSupport.send(server, "GET", path, null).body());
	}

	@Test
	void archiveSettingIsPutAndReadBackPerCustomer() throws Exception {
		// The second PUT for customer 1 and module 5 overwrites the first, so only path /b and 10
		// days may remain. Customer 2 gets a row of its own. The answer uses isEnabled, path and
		// daysToRetain, not the field names of the request.
		TestSupport.send(server, "PUT", "/dcm/archivesettings/5?customerId=1", "{\"isArchieveEnabled\":true,\"archievePath\":\"/a\",\"daysToRetainArchivedFiles\":30}");
		String answer = TestSupport.send(server, "PUT", "/dcm/archivesettings/5?customerId=1", "{\"isArchieveEnabled\":false,\"archievePath\":\"/b\",\"daysToRetainArchivedFiles\":10}").body();
		TestSupport.send(server, "PUT", "/dcm/archivesettings/5?customerId=2", "{\"isArchieveEnabled\":true,\"archievePath\":\"/c\",\"daysToRetainArchivedFiles\":60}");

		assertEquals(Map.of("isEnabled", false, "path", "/b", "daysToRetain", 10), new JSONObject(answer).toMap());
		assertEquals("/c", get("/dcm/archivesettings/5?customerId=2").getString("path"));
		// The customers listing is keyed by customer id as text, with one entry each for customers
		// 1 and 2.
		JSONObject all = get("/dcm/archivesettings/5/customers");
		assertEquals(2, all.length());
		assertEquals("/b", all.getJSONObject("1").getString("path"));
	}

	@Test
	void deviceCountsFollowTheDatabase() throws Exception {
		// Computer 1 is managed (61) and has one row with status 1 under device type 10, which the
		// system count reports as one allowed device. Instance 1 of type 10 has a single event of
		// type 1, which leaves it blocked.
		TestSupport.execute("INSERT INTO ManagedComputer VALUES (1, 61)");
		TestSupport.execute("INSERT INTO SupportedDeviceTypes VALUES (1, 10)");
		TestSupport.execute("INSERT INTO ResourceToDeviceStatusRel VALUES (1, 1, 1)");
		TestSupport.execute("INSERT INTO DeviceInstanceDetails VALUES (1, 10)");
		TestSupport.execute("INSERT INTO DeviceAuditEvents (DEVICE_INSTANCE_DETAILS_ID, DEVICE_INSERTED_TIME, EVENT_TYPE) VALUES (1, 100, 1)");

		assertEquals(Map.of("allowedCount", 1), get("/dcm/devicestatus/system?deviceType=10").toMap());
		// A device type with no rows gives an empty object, so zero counts are left out of the
		// system counts. The unique counts below still carry allowedCount 0.
		assertEquals(Map.of(), get("/dcm/devicestatus/system?deviceType=20").toMap());
		assertEquals(Map.of("totalCount", 1, "allowedCount", 0, "blockedCount", 1), get("/dcm/devicestatus/unique").toMap());
	}

	@Test
	void contentDiscoverySettingsAreStoredOrDefaultAndStatusesList() throws Exception {
		// Customer 7 gets one file audit setting and one file shadow setting. Customer 8 has
		// neither and must get the default of 90 days for both.
		String insert = "INSERT INTO AuditSetting (CUSTOMER_ID, MODULE_ID, IS_REPORT_ENABLED, DATA_COLLECTION_INTERVAL, DAYS_TO_MAINTAIN, UNIT_OF_TIME) VALUES (?, ?, ?, ?, ?, ?)";
		TestSupport.execute(insert, 7L, AuditSettingConstants.FILE_AUDIT_SETTING_MODULE_ID, false, 12, 30, "days");
		TestSupport.execute(insert, 7L, AuditSettingConstants.FILESHADOW_AUDIT_SETTING_MODULE_ID, true, 6, 15, "hours");

		// The API names the flag reportEnabled, while the provider's map in
		// FileAuditDataProviderTest uses isReportEnabled.
		JSONObject stored = get("/dcm/contentdiscovery/fileaudit?customerId=7").getJSONObject("fileaudit");
		assertEquals(false, stored.getBoolean("reportEnabled"));
		assertEquals(30, stored.getInt("daysToRetain"));
		assertEquals(90, get("/dcm/contentdiscovery/fileaudit?customerId=8").getJSONObject("fileaudit").getInt("daysToRetain"));
		assertEquals(Map.of("customerID", 7, "reportEnabled", true, "daysToRetain", 15, "dataCollectionInterval", 6, "unitOfTime", "hours"),
				get("/dcm/contentdiscovery/fileshadowaudit?customerId=7").getJSONObject("fileshadowaudit").toMap());
		assertEquals(90, get("/dcm/contentdiscovery/fileshadowaudit?customerId=8").getJSONObject("fileshadowaudit").getInt("daysToRetain"));
		// No status rows are inserted in this class, so this relies on the statuses the database
		// already holds once the server has started.
		assertEquals("2", get("/dcm/contentdiscovery/fileshadowstatus").getString("Failed"));
	}
}
