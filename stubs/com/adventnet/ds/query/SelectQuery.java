// Stand-in for the platform's select query type.
package com.adventnet.ds.query;

import java.util.List;

public interface SelectQuery {

	List<Table> getTableList();

	void addJoin(Join join);

	Criteria getCriteria();

	void setCriteria(Criteria criteria);

	void addSelectColumn(Column column);

	void setGroupByClause(GroupByClause groupByClause);

	/** The query as SQL; the values of its criteria are added to params in order. */
	String toSql(List<Object> params);
}
