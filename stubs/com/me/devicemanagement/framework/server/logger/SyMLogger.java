// Stand-in for the platform's logging helper: writes through the java.util.logging logger it is
// given, naming the source class and method.
package com.me.devicemanagement.framework.server.logger;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class SyMLogger {

	private SyMLogger() {
	}

	public static void warning(Logger logger, String sourceClass, String sourceMethod, String message) {
		logger.logp(Level.WARNING, sourceClass, sourceMethod, message);
	}

	public static void error(Logger logger, String sourceClass, String sourceMethod, String message, Throwable thrown) {
		logger.logp(Level.SEVERE, sourceClass, sourceMethod, message, thrown);
	}
}
