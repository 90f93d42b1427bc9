// Stand-in for the platform's relational API: JDBC connections to the database that the system
// property dcm.db.url names (an H2 in-memory database when it is not set), and queries run on them.
package com.adventnet.db.api;

import com.adventnet.ds.query.DataSet;
import com.adventnet.ds.query.SelectQuery;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

public class RelationalAPI {

	public static final String DB_URL_PROPERTY = "dcm.db.url";

	private static final RelationalAPI INSTANCE = new RelationalAPI();

	public static RelationalAPI getInstance() {
		return INSTANCE;
	}

	public Connection getConnection() throws SQLException {
		return DriverManager.getConnection(System.getProperty(DB_URL_PROPERTY, "jdbc:h2:mem:dcm;DB_CLOSE_DELAY=-1"), "sa", "");
	}

	public DataSet executeQuery(SelectQuery selectQuery, Connection con) throws SQLException {
		List<Object> params = new ArrayList<>();
		PreparedStatement statement = prepare(con, selectQuery.toSql(params), params, false);
		return new DataSet(statement, statement.executeQuery());
	}

	/** A statement with the values bound to its parameters in order. */
	public static PreparedStatement prepare(Connection con, String sql, List<Object> params, boolean returnKeys) throws SQLException {
		PreparedStatement statement = returnKeys ? con.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS) : con.prepareStatement(sql);
		for (int i = 0; i < params.size(); i++) {
			statement.setObject(i + 1, params.get(i));
		}
		return statement;
	}
}
