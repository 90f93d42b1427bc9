// Stand-in for the platform's persistence layer: renders the query objects to SQL, with every value
// bound as a parameter, and runs them on the database that RelationalAPI connects to.
package com.adventnet.persistence;

import com.adventnet.db.api.RelationalAPI;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DeleteQuery;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Persistence {

	public DataObject constructDataObject() throws DataAccessException {
		return new WritableDataObject();
	}

	public DataObject get(String tableName, Criteria criteria) throws DataAccessException {
		SelectQuery selectQuery = new SelectQueryImpl(Table.getTable(tableName));
		selectQuery.setCriteria(criteria);
		return get(selectQuery);
	}

	/**
	 * One Row per table per result row; a table whose columns are all null (a left join that found
	 * nothing) and rows already held are left out.
	 */
	public DataObject get(SelectQuery selectQuery) throws DataAccessException {
		List<Object> params = new ArrayList<>();
		String sql = selectQuery.toSql(params);
		try (Connection con = RelationalAPI.getInstance().getConnection();
			 PreparedStatement statement = RelationalAPI.prepare(con, sql, params, false);
			 ResultSet resultSet = statement.executeQuery()) {
			WritableDataObject dataObject = new WritableDataObject();
			ResultSetMetaData metaData = resultSet.getMetaData();
			while (resultSet.next()) {
				Map<String, Row> tableRows = new LinkedHashMap<>();
				for (int i = 1; i <= metaData.getColumnCount(); i++) {
					String metaTable = metaData.getTableName(i);
					Table table = selectQuery.getTableList().stream().filter(t -> t.getTableName().equalsIgnoreCase(metaTable)).findFirst().orElse(null);
					if (table != null) {
						tableRows.computeIfAbsent(table.getTableName(), Row::new).set(metaData.getColumnName(i), resultSet.getObject(i));
					}
				}
				tableRows.values().stream().filter(row -> row.getValues().values().stream().anyMatch(Objects::nonNull)).forEach(dataObject::addReadRow);
			}
			return dataObject;
		} catch (SQLException e) {
			throw new DataAccessException(sql, e);
		}
	}

	/** Inserts every row of the DataObject. */
	public DataObject add(DataObject dataObject) throws DataAccessException {
		return write(dataObject, dataObject.getAllRows(), Collections.emptyList());
	}

	/** Writes updated rows by their primary key and inserts added rows. */
	public DataObject update(DataObject dataObject) throws DataAccessException {
		return write(dataObject, dataObject.getChangedRows(true), dataObject.getChangedRows(false));
	}

	public void delete(DeleteQuery deleteQuery) throws DataAccessException {
		List<Object> params = new ArrayList<>();
		String sql = deleteQuery.toSql(params);
		try (Connection con = RelationalAPI.getInstance().getConnection();
			 PreparedStatement statement = RelationalAPI.prepare(con, sql, params, false)) {
			statement.executeUpdate();
		} catch (SQLException e) {
			throw new DataAccessException(sql, e);
		}
	}

	private DataObject write(DataObject dataObject, List<Row> inserts, List<Row> updates) throws DataAccessException {
		try (Connection con = RelationalAPI.getInstance().getConnection()) {
			con.setAutoCommit(false);
			for (Row row : inserts) {
				insert(con, row);
			}
			for (Row row : updates) {
				update(con, row);
			}
			con.commit();
			dataObject.markWritten();
			return dataObject;
		} catch (SQLException e) {
			throw new DataAccessException("Writing rows failed", e);
		}
	}

	/** Inserts the row and sets the keys the database generated on it. */
	private void insert(Connection con, Row row) throws SQLException {
		List<String> columns = new ArrayList<>(row.getValues().keySet());
		String sql = "INSERT INTO " + row.getTableName() + " (" + String.join(", ", columns) + ") VALUES (" + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
		try (PreparedStatement statement = RelationalAPI.prepare(con, sql, new ArrayList<>(row.getValues().values()), true)) {
			statement.executeUpdate();
			ResultSet keys = statement.getGeneratedKeys();
			if (keys.next()) {
				for (int i = 1; i <= keys.getMetaData().getColumnCount(); i++) {
					row.set(keys.getMetaData().getColumnName(i), keys.getObject(i));
				}
			}
		}
	}

	private void update(Connection con, Row row) throws SQLException {
		List<String> keyColumns = new ArrayList<>();
		try (ResultSet keys = con.getMetaData().getPrimaryKeys(null, null, row.getTableName().toUpperCase())) {
			while (keys.next()) {
				keyColumns.add(keys.getString("COLUMN_NAME"));
			}
		}
		List<String> sets = new ArrayList<>();
		List<String> wheres = new ArrayList<>();
		List<Object> params = new ArrayList<>();
		List<Object> keyParams = new ArrayList<>();
		row.getValues().forEach((column, value) -> {
			if (keyColumns.stream().anyMatch(column::equalsIgnoreCase)) {
				wheres.add(column + " = ?");
				keyParams.add(value);
			} else {
				sets.add(column + " = ?");
				params.add(value);
			}
		});
		params.addAll(keyParams);
		String sql = "UPDATE " + row.getTableName() + " SET " + String.join(", ", sets) + " WHERE " + String.join(" AND ", wheres);
		try (PreparedStatement statement = RelationalAPI.prepare(con, sql, params, false)) {
			statement.executeUpdate();
		}
	}
}
