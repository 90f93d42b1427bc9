// Stand-in for the platform's query constants: the comparator codes that Criteria takes.
package com.adventnet.ds.query;

public final class QueryConstants {

	public static final int EQUAL = 0;
	public static final int IN = 8;

	private QueryConstants() {
	}
}
