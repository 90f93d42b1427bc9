// Stand-in for the platform's utility class: hands out the persistence layer.
package com.me.devicemanagement.framework.server.util;

import com.adventnet.persistence.Persistence;

public final class SyMUtil {

	private static final Persistence PERSISTENCE = new Persistence();

	private SyMUtil() {
	}

	public static Persistence getPersistence() {
		return PERSISTENCE;
	}
}
