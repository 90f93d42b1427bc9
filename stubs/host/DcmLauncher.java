// Stand-in for the host platform that loads the module: runs the DCPCloudService lifecycle and
// serves the DCM API classes with Jackson JSON on a localhost port.
// Settings (system properties): dcm.port (default 8080) and dcm.db.url (default a file database
// under ./data that H2's own shell can open while the server runs).
package host;

import com.adventnet.db.api.RelationalAPI;
import com.me.smp.dcm.api.jersey.DcmJerseyController;
import com.me.smp.dcm.core.service.DCPCloudService;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.logging.ConsoleHandler;
import java.util.logging.Logger;

import javax.ws.rs.ext.RuntimeDelegate;

import org.glassfish.jersey.jackson.JacksonFeature;
import org.glassfish.jersey.server.ResourceConfig;

public final class DcmLauncher {

	private static final Logger LOGGER = Logger.getLogger("DCMLogger");

	private DcmLauncher() {
	}

	public static ResourceConfig application() {
		return new ResourceConfig(DcmJerseyController.getDcmJerseyControllers()).register(JacksonFeature.class);
	}

	/** Serves the DCM API on the loopback address; port 0 takes a free port. */
	public static HttpServer start(int port) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/", RuntimeDelegate.getInstance().createEndpoint(application(), HttpHandler.class));
		server.start();
		return server;
	}

	/**
	 * java.util.logging closes its handlers in a shutdown hook of its own, which may start after
	 * this one: wait until the root logger's handlers are gone and that hook has ended, then log to
	 * the console again, so that what destroy() logs is seen.
	 */
	private static void awaitLoggingReset() {
		Logger root = Logger.getLogger("");
		try {
			for (long deadline = System.currentTimeMillis() + 2000; root.getHandlers().length > 0 && System.currentTimeMillis() < deadline;) {
				Thread.sleep(10);
			}
			for (Thread thread : Thread.getAllStackTraces().keySet()) {
				if (thread.getClass().getName().endsWith("LogManager$Cleaner")) {
					thread.join(2000);
				}
			}
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		root.addHandler(new ConsoleHandler());
	}

	public static void main(String[] args) throws IOException {
		System.setProperty(RelationalAPI.DB_URL_PROPERTY, System.getProperty(RelationalAPI.DB_URL_PROPERTY, "jdbc:h2:./data/dcm;AUTO_SERVER=TRUE"));
		DCPCloudService service = new DCPCloudService();
		service.initialize();
		service.synchronousInitiate();
		service.asynchronousInitiate();
		HttpServer server = start(Integer.getInteger("dcm.port", 8080));
		Runtime.getRuntime().addShutdownHook(new Thread(() -> {
			awaitLoggingReset();
			service.destroy();
			server.stop(0);
		}));
		LOGGER.info("DCM API served on http://localhost:" + server.getAddress().getPort() + "/ with database " + System.getProperty(RelationalAPI.DB_URL_PROPERTY));
	}
}
