/*
 * Reads file shadow audit settings for two customers inserted once for the class. It also runs the
 * provider's generic add, update, select and delete on the FileShadowStatus table. The status test
 * deletes its own row at the end, so only the other statuses are left behind.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DeleteQuery;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.smp.common.constants.AuditSettingConstants;
import com.me.smp.dcm.TestSupport;

import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class FileShadowConfigDataProviderTest {

	private static final int MODULE = AuditSettingConstants.FILESHADOW_AUDIT_SETTING_MODULE_ID;

	private final FileShadowConfigDataProvider provider = new FileShadowConfigDataProvider();

	@BeforeAll
	static void settings() throws Exception {
		TestSupport.useDatabase("fileshadow");
		String insert = "INSERT INTO AuditSetting (CUSTOMER_ID, MODULE_ID, IS_REPORT_ENABLED, DATA_COLLECTION_INTERVAL, DAYS_TO_MAINTAIN, UNIT_OF_TIME) VALUES (?, ?, ?, ?, ?, ?)";
		TestSupport.execute(insert, 1L, MODULE, true, 6, 30, "days");
		TestSupport.execute(insert, 2L, MODULE, false, 6, 45, "hours");
	}

	@Test
	void customerSettingIsStoredOrDefault() {
		// Customer 1 has a stored setting. Customer 9 has none and gets the defaults, with
		// reporting on and 90 days.
		Properties stored = provider.getFileShadowAuditSettings(1L);
		assertEquals(6, stored.get("dataCollectionInterval"));
		assertEquals(30, stored.get("daysToRetain"));
		assertEquals("days", stored.get("unitOfTime"));

		Properties defaults = provider.getFileShadowAuditSettings(9L);
		assertEquals(9L, defaults.get("customerID"));
		assertEquals(true, defaults.get("isReportEnabled"));
		assertEquals(90, defaults.get("daysToRetain"));
	}

	@Test
	void allSettingsGiveDaysWhenEnabledAndOneWhenNot() {
		// An enabled customer maps to its days as a Long, 30 for customer 1. Disabled customer 2
		// maps to 1 instead of its 45 days.
		Properties settings = provider.getFileShadowAuditSettings();
		assertEquals(30L, settings.get(1L));
		assertEquals(1L, settings.get(2L));
	}

	/**
	 * Selects the FileShadowStatus rows with the given id through the provider and returns them as
	 * a DataObject.
	 */
	private DataObject statusRows(int statusId) throws DataAccessException {
		SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("FileShadowStatus"));
		selectQuery.addSelectColumn(Column.getColumn("FileShadowStatus", "*"));
		selectQuery.setCriteria(new Criteria(Column.getColumn("FileShadowStatus", "FILE_SHADOW_STATUS_ID"), statusId, 0));
		return provider.get(selectQuery);
	}

	@Test
	void rowsAreAddedUpdatedAndDeleted() throws Exception {
		DataObject dataObject = FileShadowConfigDataProvider.getEmptyDataObject();
		Row row = new Row("FileShadowStatus");
		row.set("FILE_SHADOW_STATUS_ID", 50);
		row.set("FILE_SHADOW_STATUS", "Queued");
		dataObject.addRow(row);
		// With false the row is added, so adding the same DataObject a second time must fail with
		// DataAccessException.
		provider.addOrUpdateDataObject(dataObject, false);
		assertThrows(DataAccessException.class, () -> provider.addOrUpdateDataObject(dataObject, false));

		DataObject stored = statusRows(50);
		Row storedRow = stored.getRow("FileShadowStatus");
		// The changed row is marked with updateRow and written with true, which updates the stored
		// row rather than adding one.
		storedRow.set("FILE_SHADOW_STATUS", "Waiting");
		stored.updateRow(storedRow);
		provider.addOrUpdateDataObject(stored, true);
		// The status map goes from status name to id as text, so the row is found by its value
		// "50", and its key must be the new name.
		assertEquals("Waiting", provider.getFileShadowStatusMap().entrySet().stream().filter(e -> e.getValue().equals("50")).findFirst().get().getKey());

		DeleteQuery deleteQuery = new DeleteQuery("FileShadowStatus");
		deleteQuery.setCriteria(new Criteria(Column.getColumn("FileShadowStatus", "FILE_SHADOW_STATUS_ID"), 50, 0));
		provider.delete(deleteQuery);
		assertEquals(true, statusRows(50).isEmpty());
		// Once row 50 is deleted, the four other statuses remain.
		assertEquals(4, provider.getFileShadowStatusMap().size());
	}
}
