// Stand-in for the platform's data object: rows of several tables held in memory, each marked as
// read, added or updated for the persistence layer to write.
package com.adventnet.persistence;

import com.adventnet.ds.query.Criteria;

import java.util.Iterator;
import java.util.List;

public interface DataObject {

	boolean isEmpty();

	boolean containsTable(String tableName);

	int size(String tableName);

	Iterator getRows(String tableName);

	Iterator getRows(String tableName, Criteria criteria);

	Row getRow(String tableName);

	Row getRow(String tableName, Criteria criteria);

	Row getFirstRow(String tableName);

	void addRow(Row row);

	void updateRow(Row row);

	/** Every row held, in the order they came. */
	List<Row> getAllRows();

	/** The rows added or updated since the object was read or written. */
	List<Row> getChangedRows(boolean added);

	/** Called once the rows are written: all of them now stand in the database as they are. */
	void markWritten();
}
