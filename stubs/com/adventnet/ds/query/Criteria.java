// Stand-in for the platform's query criteria: "column comparator value" joined with AND. It renders
// to SQL with every value bound as a parameter, and matches rows held in memory.
package com.adventnet.ds.query;

import com.adventnet.persistence.Row;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class Criteria {

	private final Column column;
	private final Object value;
	private final int comparator;
	private final Criteria left;
	private final Criteria right;

	public Criteria(Column column, Object value, int comparator) {
		this(column, value, comparator, null, null);
	}

	private Criteria(Column column, Object value, int comparator, Criteria left, Criteria right) {
		this.column = column;
		this.value = value;
		this.comparator = comparator;
		this.left = left;
		this.right = right;
	}

	public Criteria and(Criteria other) {
		return new Criteria(null, null, -1, this, other);
	}

	/**
	 * In this stub every comparator other than IN is treated as equality, here and in matches. The
	 * platform's Criteria also supports comparisons such as not-equal, like and greater-than.
	 */
	public String toSql(List<Object> params) {
		if (left != null) {
			return "(" + left.toSql(params) + ") AND (" + right.toSql(params) + ")";
		}
		if (value instanceof Column) {
			return column.toSql() + " = " + ((Column) value).toSql();
		}
		if (comparator == QueryConstants.IN) {
			Object[] values = (Object[]) value;
			if (values.length == 0) {
				return "1 = 0";
			}
			params.addAll(Arrays.asList(values));
			return column.toSql() + " IN (" + String.join(", ", Collections.nCopies(values.length, "?")) + ")";
		}
		if (value == null) {
			return column.toSql() + " IS NULL";
		}
		params.add(value);
		return column.toSql() + " = ?";
	}

	public boolean matches(Row row) {
		if (left != null) {
			return left.matches(row) && right.matches(row);
		}
		Object actual = row.get(column.getColumnName());
		if (value instanceof Column) {
			return sameValue(actual, row.get(((Column) value).getColumnName()));
		}
		if (comparator == QueryConstants.IN) {
			return Arrays.stream((Object[]) value).anyMatch(candidate -> sameValue(actual, candidate));
		}
		return sameValue(actual, value);
	}

	private static boolean sameValue(Object a, Object b) {
		if (a instanceof Number && b instanceof Number) {
			return new BigDecimal(a.toString()).compareTo(new BigDecimal(b.toString())) == 0;
		}
		return a == null || b == null ? a == b : Objects.equals(a.toString(), b.toString());
	}
}
