/*
 * Checks the API model beans without a server. JSON is read and written under a root name through
 * a plain Jackson ObjectMapper, and maps are round-tripped through fetchMap and fillDataFromMap.
 */
package com.me.smp.dcm.api.v1.model;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.HashMap;
import java.util.List;

import org.junit.jupiter.api.Test;

class ModelBeansTest {

	private final ObjectMapper mapper = new ObjectMapper();

	@Test
	void wrapperObjectBeansReadAndWriteUnderTheirName() throws Exception {
		// A default ObjectMapper fails on unknown properties unless the bean allows them, so the
		// unknown field here must be skipped for the read to succeed.
		FileAuditBean fileAuditBean = mapper.readValue("{\"fileaudit\":{\"customerID\":4,\"reportEnabled\":true,\"fileOperations\":[1,5],\"unknown\":0}}", FileAuditBean.class);
		assertEquals(4L, fileAuditBean.getCustomerID());
		assertEquals(List.of(1, 5), fileAuditBean.getFileOperations());
		assertTrue(mapper.writeValueAsString(fileAuditBean).startsWith("{\"fileaudit\":{\"customerID\":4,"));

		// The id given as the text "12" and the one given as the number 13 both come back as Long
		// values.
		SelectedList selectedList = mapper.readValue("{\"selectedIds\":{\"ids\":[\"12\",13]}}", SelectedList.class);
		assertEquals(List.of(12L, 13L), selectedList.getIds());
	}

	@Test
	void temporaryAccessMapRoundTripsAndActionTypeSetsAgentStatus() {
		TemporaryAccessBean bean = new TemporaryAccessBean();
		bean.setPolicyName("USB for a day");
		bean.setTempAccessType(4);
		bean.setAgentStatus("Applied");
		bean.setActionType(1);
		HashMap<String, Object> map = bean.fetchMap();
		// A duration that was never set comes out of the map as 0L rather than null.
		assertEquals(0L, map.get("durationFrom"));

		TemporaryAccessBean copy = new TemporaryAccessBean();
		copy.fillDataFromMap(map);
		assertEquals("USB for a day", copy.getPolicyName());
		assertEquals("Applied", copy.getAgentStatus());

		// The same map is reused with only actionType changed. With 1 the stored agentStatus
		// Applied is kept, while 0 and 5 replace it with Agent Request and Declined.
		map.put("actionType", 0);
		copy.fillDataFromMap(map);
		assertEquals("Agent Request", copy.getAgentStatus());
		map.put("actionType", 5);
		copy.fillDataFromMap(map);
		assertEquals("Declined", copy.getAgentStatus());
	}

	@Test
	void temporaryAccessJsonCarriesAllowEncrypted() throws Exception {
		TemporaryAccessBean bean = new TemporaryAccessBean();
		bean.setAllowEncrypted(true);
		assertEquals(true, mapper.readTree(mapper.writeValueAsString(bean)).get("allowEncrypted").asBoolean());
	}

	@Test
	void policyWrapperCopiesMonitoringEnabled() {
		PolicyBean policy = new PolicyBean(3L);
		policy.setMonitoringEnabled(true);
		PolicyGetWrapperBean wrapper = new PolicyGetWrapperBean();
		wrapper.setPolicy(policy);
		assertEquals(3L, wrapper.getPolicyID());
		assertEquals(true, wrapper.getMonitoringEnabled());
	}

	@Test
	void rootDirectoryMapCarriesBasicAndOwnFields() {
		RootDirectoryBean bean = new RootDirectoryBean();
		bean.setRootDirectoryName("C:\\Shares");
		bean.setFolderCount(3L);
		RootDirectoryBean copy = new RootDirectoryBean();
		copy.fillDataFromMap(bean.fetchMap());
		assertEquals("C:\\Shares", copy.getRootDirectoryName());
		assertEquals(3L, copy.getFolderCount());
		// An id that was never set comes back as 0L, not null.
		assertEquals(0L, copy.getRootDirectoryID());
	}
}
