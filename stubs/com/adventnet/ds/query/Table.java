// Stand-in for the platform's query table type: a table named in a query, compared by name
// without regard to case.
package com.adventnet.ds.query;

import java.util.List;

public class Table {

	private final String tableName;

	public Table(String tableName) {
		this.tableName = tableName;
	}

	public static Table getTable(String tableName) {
		return new Table(tableName);
	}

	public String getTableName() {
		return tableName;
	}

	/** The SQL text of this table in a FROM or JOIN clause; a derived table adds its query. */
	public String toSql(List<Object> params) {
		return tableName;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof Table && tableName.equalsIgnoreCase(((Table) other).tableName);
	}

	@Override
	public int hashCode() {
		return tableName.toUpperCase().hashCode();
	}
}
