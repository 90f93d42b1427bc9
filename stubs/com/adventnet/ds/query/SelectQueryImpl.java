// Stand-in for the platform's select query: a base table, joins, criteria, select columns and a
// GROUP BY clause, rendered to SQL.
package com.adventnet.ds.query;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class SelectQueryImpl implements SelectQuery {

	private final Table baseTable;
	private final List<Join> joins = new ArrayList<>();
	private final List<Column> selectColumns = new ArrayList<>();
	private Criteria criteria;
	private GroupByClause groupByClause;

	public SelectQueryImpl(Table baseTable) {
		this.baseTable = baseTable;
	}

	@Override
	public List<Table> getTableList() {
		List<Table> tables = new ArrayList<>();
		tables.add(baseTable);
		joins.forEach(join -> tables.add(join.getReferenceTable()));
		return tables;
	}

	@Override
	public void addJoin(Join join) {
		joins.add(join);
	}

	@Override
	public Criteria getCriteria() {
		return criteria;
	}

	@Override
	public void setCriteria(Criteria criteria) {
		this.criteria = criteria;
	}

	@Override
	public void addSelectColumn(Column column) {
		selectColumns.add(column);
	}

	@Override
	public void setGroupByClause(GroupByClause groupByClause) {
		this.groupByClause = groupByClause;
	}

	@Override
	public String toSql(List<Object> params) {
		StringBuilder sql = new StringBuilder("SELECT ");
		sql.append(selectColumns.isEmpty() ? "*" : selectColumns.stream().map(Column::toSelectSql).collect(Collectors.joining(", ")));
		sql.append(" FROM ").append(baseTable.toSql(params));
		joins.forEach(join -> sql.append(join.toSql(params)));
		if (criteria != null) {
			sql.append(" WHERE ").append(criteria.toSql(params));
		}
		if (groupByClause != null) {
			sql.append(groupByClause.toSql());
		}
		return sql.toString();
	}
}
