// Stand-in for the platform's writable data object: the one DataObject implementation.
package com.adventnet.persistence;

import com.adventnet.ds.query.Criteria;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class WritableDataObject implements DataObject {

	private final List<Row> rows = new ArrayList<>();
	private final Set<Row> addedRows = new HashSet<>();
	private final Set<Row> updatedRows = new HashSet<>();

	/** Adds a row read from the database, unless an equal row of the same table is held already. */
	public void addReadRow(Row row) {
		boolean held = rows.stream().anyMatch(other -> other.getTableName().equalsIgnoreCase(row.getTableName()) && other.getValues().equals(row.getValues()));
		if (!held) {
			rows.add(row);
		}
	}

	private List<Row> tableRows(String tableName) {
		return rows.stream().filter(row -> row.getTableName().equalsIgnoreCase(tableName)).collect(Collectors.toList());
	}

	@Override
	public boolean isEmpty() {
		return rows.isEmpty();
	}

	@Override
	public boolean containsTable(String tableName) {
		return !tableRows(tableName).isEmpty();
	}

	@Override
	public int size(String tableName) {
		return tableRows(tableName).size();
	}

	@Override
	public Iterator getRows(String tableName) {
		return tableRows(tableName).iterator();
	}

	@Override
	public Iterator getRows(String tableName, Criteria criteria) {
		return tableRows(tableName).stream().filter(criteria::matches).iterator();
	}

	@Override
	public Row getRow(String tableName) {
		return getFirstRow(tableName);
	}

	@Override
	public Row getRow(String tableName, Criteria criteria) {
		Iterator iterator = getRows(tableName, criteria);
		return iterator.hasNext() ? (Row) iterator.next() : null;
	}

	@Override
	public Row getFirstRow(String tableName) {
		List<Row> tableRows = tableRows(tableName);
		return tableRows.isEmpty() ? null : tableRows.get(0);
	}

	@Override
	public void addRow(Row row) {
		rows.add(row);
		addedRows.add(row);
	}

	@Override
	public void updateRow(Row row) {
		if (!rows.contains(row)) {
			rows.add(row);
		}
		if (!addedRows.contains(row)) {
			updatedRows.add(row);
		}
	}

	@Override
	public List<Row> getAllRows() {
		return rows;
	}

	@Override
	public List<Row> getChangedRows(boolean added) {
		Set<Row> marked = added ? addedRows : updatedRows;
		return rows.stream().filter(marked::contains).collect(Collectors.toList());
	}

	@Override
	public void markWritten() {
		addedRows.clear();
		updatedRows.clear();
	}
}
