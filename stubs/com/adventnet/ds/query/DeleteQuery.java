// Stand-in for the platform's delete query: the rows of one table that match a Criteria.
package com.adventnet.ds.query;

import java.util.List;

public class DeleteQuery {

	private final String tableName;
	private Criteria criteria;

	public DeleteQuery(String tableName) {
		this.tableName = tableName;
	}

	public void setCriteria(Criteria criteria) {
		this.criteria = criteria;
	}

	public String toSql(List<Object> params) {
		return "DELETE FROM " + tableName + (criteria == null ? "" : " WHERE " + criteria.toSql(params));
	}
}
