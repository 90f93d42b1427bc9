/*
 * Checks how DeviceControlSpecificQueryProvider narrows a query over ManagedComputer by platform.
 * Resources 1 to 4 are inserted once, and each test runs the changed query and compares the sorted
 * resource ids. With no platform given, only security-managed Windows and Mac resources stay.
 */
package com.me.smp.dcm.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.Row;
import com.me.devicemanagement.framework.server.util.SyMUtil;
import com.me.smp.dcm.TestSupport;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class DeviceControlSpecificQueryProviderTest {

	@BeforeAll
	static void computers() throws Exception {
		TestSupport.useDatabase("resourcequery");
		// Resource 1 on Windows, 2 on Mac, 3 on Linux, 4 on Windows but not security managed.
		TestSupport.execute("INSERT INTO ManagedComputer VALUES (1, 61), (2, 61), (3, 61), (4, 61)");
		TestSupport.execute("INSERT INTO SecurityManagedResource VALUES (1), (2), (3)");
		TestSupport.execute("INSERT INTO Computer VALUES (1, 1), (2, 2), (3, 3), (4, 1)");
	}

	/**
	 * Runs the query and collects RESOURCE_ID from its ManagedComputer rows. The ids are sorted in
	 * natural order because the rows come back in no fixed order.
	 */
	private static List<Object> resourceIds(SelectQuery selectQuery) throws Exception {
		List<Object> ids = new ArrayList<>();
		Iterator rows = SyMUtil.getPersistence().get(selectQuery).getRows("ManagedComputer");
		while (rows.hasNext()) {
			ids.add(((Row) rows.next()).get("RESOURCE_ID"));
		}
		ids.sort(null);
		return ids;
	}

	private static SelectQuery managedComputerQuery() {
		SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("ManagedComputer"));
		selectQuery.addSelectColumn(Column.getColumn("ManagedComputer", "RESOURCE_ID"));
		return selectQuery;
	}

	@Test
	void managedComputerQueryKeepsSupportedPlatformsOrTheOneAsked() throws Exception {
		DeviceControlSpecificQueryProvider provider = new DeviceControlSpecificQueryProvider();
		// Resource 4 is on Windows but not security managed, and resource 3 is on Linux, so only 1
		// and 2 remain. Asking for platform 3 gives resource 3 alone.
		assertEquals(List.of(1L, 2L), resourceIds(provider.getResourceQuery(managedComputerQuery(), null)));
		assertEquals(List.of(3L), resourceIds(provider.getResourceQuery(managedComputerQuery(), 3)));
	}

	@Test
	void platformFilterJoinsTheQueryCriteriaWhenComputerIsJoinedAlready() throws Exception {
		SelectQuery selectQuery = managedComputerQuery();
		// Computer is already joined here, and the criteria keep ids 2 and 3. The provider must
		// keep that criteria and add its own filter. Linux resource 3 then drops out, leaving 2,
		// the same as with no platform given.
		selectQuery.addJoin(new Join("ManagedComputer", "Computer", new String[] { "RESOURCE_ID" }, new String[] { "RESOURCE_ID" }, 2));
		selectQuery.setCriteria(new Criteria(Column.getColumn("ManagedComputer", "RESOURCE_ID"), new Long[] { 2L, 3L }, 8));
		assertEquals(List.of(2L), resourceIds(new DeviceControlSpecificQueryProvider().getResourceQuery(selectQuery, -1)));
	}

	@Test
	void queryWithoutManagedComputerIsLeftAlone() throws Exception {
		// A query without ManagedComputer must come back unchanged and return all four Computer
		// rows.
		SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("Computer"));
		selectQuery.addSelectColumn(Column.getColumn("Computer", "*"));
		new DeviceControlSpecificQueryProvider().getResourceQuery(selectQuery, 3);
		assertEquals(4, SyMUtil.getPersistence().get(selectQuery).size("Computer"));
	}
}
