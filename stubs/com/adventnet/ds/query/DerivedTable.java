// Stand-in for the platform's derived table: a sub-query joined under a name.
package com.adventnet.ds.query;

import java.util.List;

public class DerivedTable extends Table {

	private final SelectQuery subQuery;

	public DerivedTable(String tableName, SelectQuery subQuery) {
		super(tableName);
		this.subQuery = subQuery;
	}

	@Override
	public String toSql(List<Object> params) {
		return "(" + subQuery.toSql(params) + ") AS " + getTableName();
	}
}
