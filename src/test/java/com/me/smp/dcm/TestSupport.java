/*
 * Supports integration tests. It points the persistence layer at a named in-memory H2 database and
 * runs the module's start-up initialisation, executes one parameterised SQL update, and sends HTTP
 * requests to a running HttpServer. The URL property is set before initialisation so that start-up
 * prepares the new database.
 */
package com.me.smp.dcm;

import com.adventnet.db.api.RelationalAPI;
import com.me.smp.dcm.core.service.DCPCloudService;
import com.sun.net.httpserver.HttpServer;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Arrays;

public final class TestSupport {

	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	private TestSupport() {
	}

	/** Points the persistence layer at a new in-memory database and prepares it as a start does. */
	public static void useDatabase(String name) {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after its last connection closes,
		// so data survives across the connections each helper opens.
		System.setProperty(RelationalAPI.DB_URL_PROPERTY, "jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1");
		new DCPCloudService().synchronousInitiate();
	}

	public static void execute(String sql, Object... params) throws Exception {
		try (Connection con = RelationalAPI.getInstance().getConnection();
			 PreparedStatement statement = RelationalAPI.prepare(con, sql, Arrays.asList(params), false)) {
			statement.executeUpdate();
		}
	}

	public static HttpResponse<String> send(HttpServer server, String method, String path, String body) throws Exception {
		URI uri = URI.create("http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + path);
		HttpRequest request = HttpRequest.newBuilder(uri).header("Content-Type", "application/json")
				.method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body)).build();
		return CLIENT.send(request, HttpResponse.BodyHandlers.ofString());
	}
}
