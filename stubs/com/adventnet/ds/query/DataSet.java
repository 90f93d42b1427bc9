// Stand-in for the platform's data set: the rows of a query, read by column name or alias.
package com.adventnet.ds.query;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;

public class DataSet {

	private final Statement statement;
	private final ResultSet resultSet;

	public DataSet(Statement statement, ResultSet resultSet) {
		this.statement = statement;
		this.resultSet = resultSet;
	}

	public boolean next() throws SQLException {
		return resultSet.next();
	}

	public Object getValue(String columnName) throws SQLException {
		return resultSet.getObject(columnName);
	}

	public void close() throws SQLException {
		resultSet.close();
		statement.close();
	}
}
