/*
 * Runs one file extension group through the whole HTTP cycle on a database of its own. POST adds
 * the group and returns its id, and a search for doc finds it. PUT then replaces its name and
 * extensions, and GET returns it exactly. Finally DELETE removes it, so a later GET answers 404.
 */
package com.me.smp.dcm.api.v1.controller;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.me.smp.dcm.TestSupport;
import com.sun.net.httpserver.HttpServer;

import host.DcmLauncher;

import org.json.JSONObject;
import org.junit.jupiter.api.Test;

class FileExtensionControllerTest {

	@Test
	void groupIsAddedListedReadUpdatedAndDeleted() throws Exception {
		TestSupport.useDatabase("fileextensionapi");
		HttpServer server = DcmLauncher.start(0);
		// The server is stopped in finally, so a failed assertion does not leave it running.
		try {
			JSONObject added = new JSONObject(TestSupport.send(server, "POST", "/dcm/fileextensions/groups?customerId=1", "{\"extensiongroup\":{\"groupName\":\"Documents\",\"extensions\":[\"doc\",\"pdf\"]}}").body());
			long groupId = added.getJSONObject("extensiongroup").getLong("id");
			String path = "/dcm/fileextensions/groups/" + groupId + "?customerId=1";

			assertEquals("Documents", new JSONObject(TestSupport.send(server, "GET", "/dcm/fileextensions/groups?customerId=1&search=doc", null).body())
					.getJSONArray("extensiongroups").getJSONObject(0).getString("groupName"));
			TestSupport.send(server, "PUT", path, "{\"extensiongroup\":{\"groupName\":\"Docs\",\"extensions\":[\"odt\"]}}");
			assertEquals("{\"extensiongroup\":{\"id\":" + groupId + ",\"groupName\":\"Docs\",\"extensions\":[\"odt\"]}}", TestSupport.send(server, "GET", path, null).body());
			// Extensions are listed by name, not by id. The pdf extension stays in the list after
			// the PUT left the group holding only odt.
			assertEquals("{\"fileextensions\":[{\"id\":1,\"extn\":\"doc\"},{\"id\":3,\"extn\":\"odt\"},{\"id\":2,\"extn\":\"pdf\"}]}",
					TestSupport.send(server, "GET", "/dcm/fileextensions?customerId=1", null).body());

			assertEquals(204, TestSupport.send(server, "DELETE", path, null).statusCode());
			assertEquals(404, TestSupport.send(server, "GET", path, null).statusCode());
		} finally {
			server.stop(0);
		}
	}
}
