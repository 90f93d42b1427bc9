/*
 * Runs the service lifecycle twice against one named in-memory H2 database: initialize,
 * synchronous start, asynchronous start, then destroy. It then expects four file shadow statuses,
 * with Success at id 1.
 */
package com.me.smp.dcm.core.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.adventnet.db.api.RelationalAPI;
import com.me.smp.dcm.core.dataprovider.dcm.FileShadowConfigDataProvider;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

class DCPCloudServiceTest {

	@Test
	void lifecycleRunsTwiceOnOneDatabaseAndAddsTheStatusesOnce() {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so the second
		// round sees the rows of the first.
		System.setProperty(RelationalAPI.DB_URL_PROPERTY, "jdbc:h2:mem:lifecycle;DB_CLOSE_DELAY=-1");
		for (int start = 0; start < 2; start++) {
			DCPCloudService service = new DCPCloudService();
			service.initialize();
			service.synchronousInitiate();
			service.asynchronousInitiate();
			service.destroy();
		}
		HashMap<String, String> statuses = new FileShadowConfigDataProvider().getFileShadowStatusMap();
		assertEquals(4, statuses.size());
		assertEquals("1", statuses.get("Success"));
	}
}
