// Stand-in for the platform's query join: join type 1 is a left outer join and 2 an inner join,
// on pairs of columns or on a Criteria.
package com.adventnet.ds.query;

import java.util.ArrayList;
import java.util.List;

public class Join {

	private final Table baseTable;
	private final Table referenceTable;
	private final String[] baseColumns;
	private final String[] referenceColumns;
	private final Criteria criteria;
	private final int joinType;

	public Join(String baseTable, String referenceTable, String[] baseColumns, String[] referenceColumns, int joinType) {
		this(new Table(baseTable), new Table(referenceTable), baseColumns, referenceColumns, joinType);
	}

	public Join(Table baseTable, Table referenceTable, String[] baseColumns, String[] referenceColumns, int joinType) {
		this.baseTable = baseTable;
		this.referenceTable = referenceTable;
		this.baseColumns = baseColumns;
		this.referenceColumns = referenceColumns;
		this.criteria = null;
		this.joinType = joinType;
	}

	public Join(String baseTable, String referenceTable, Criteria criteria, int joinType) {
		this.baseTable = new Table(baseTable);
		this.referenceTable = new Table(referenceTable);
		this.baseColumns = null;
		this.referenceColumns = null;
		this.criteria = criteria;
		this.joinType = joinType;
	}

	public Table getReferenceTable() {
		return referenceTable;
	}

	public String toSql(List<Object> params) {
		String sql = (joinType == 1 ? " LEFT OUTER JOIN " : " INNER JOIN ") + referenceTable.toSql(params) + " ON ";
		if (criteria != null) {
			return sql + criteria.toSql(params);
		}
		List<String> conditions = new ArrayList<>();
		for (int i = 0; i < baseColumns.length; i++) {
			conditions.add(baseTable.getTableName() + "." + baseColumns[i] + " = " + referenceTable.getTableName() + "." + referenceColumns[i]);
		}
		return sql + String.join(" AND ", conditions);
	}
}
