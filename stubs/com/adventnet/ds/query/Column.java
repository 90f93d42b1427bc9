// Stand-in for the platform's query column: a table column, "*", or DISTINCT, COUNT or MAX over
// another column, with an optional alias.
package com.adventnet.ds.query;

public class Column {

	private final String tableAlias;
	private String columnName;
	private String columnAlias;
	private final String function;
	private final Column inner;

	public Column(String tableAlias, String columnName) {
		this(tableAlias, columnName, null, null);
	}

	private Column(String tableAlias, String columnName, String function, Column inner) {
		this.tableAlias = tableAlias;
		this.columnName = columnName;
		this.function = function;
		this.inner = inner;
	}

	public static Column getColumn(String tableAlias, String columnName) {
		return new Column(tableAlias, columnName);
	}

	public Column distinct() {
		return new Column(tableAlias, columnName, "DISTINCT", this);
	}

	public Column count() {
		return new Column(tableAlias, columnName, "COUNT", this);
	}

	public Column maximum() {
		return new Column(tableAlias, columnName, "MAX", this);
	}

	public String getTableAlias() {
		return tableAlias;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColumnAlias(String columnAlias) {
		this.columnAlias = columnAlias;
	}

	/** The column as an expression, without its alias. */
	public String toSql() {
		if (function == null) {
			String name = "*".equals(columnName) ? "*" : columnName;
			return tableAlias == null ? name : tableAlias + "." + name;
		}
		return "DISTINCT".equals(function) ? "DISTINCT " + inner.toSql() : function + "(" + inner.toSql() + ")";
	}

	/** The column as a select list item, with its alias. */
	public String toSelectSql() {
		return columnAlias == null ? toSql() : toSql() + " AS " + columnAlias;
	}
}
