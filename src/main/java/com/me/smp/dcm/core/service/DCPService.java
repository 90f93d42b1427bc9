/*
 * Prepares the module's database at start. handleSystem runs each statement of a classpath SQL
 * script over one JDBC connection, and handleOrg seeds FileShadowStatus from a properties file, so
 * handleOrg depends on that table existing. Each method logs and swallows its own failure instead
 * of throwing.
 */
package com.me.smp.dcm.core.service;

import com.adventnet.db.api.RelationalAPI;
import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Prepares the database for the module: its tables, then the rows it reads before anyone writes.
 * Both steps leave what is already there as it is, so they may run on every start.
 */
public class DCPService {

	private static final String SOURCE_CLASS = "DCPService";
	private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");

	/**
	 * Creates the tables of dcm-schema.sql that are missing.
	 */
	public void handleSystem() {
		String sourceMethod = "handleSystem";
		try (InputStream stream = DCPService.class.getResourceAsStream("/dcm-schema.sql");
			 Connection con = RelationalAPI.getInstance().getConnection();
			 Statement statement = con.createStatement()) {
			// The script is split on semicolons and each non-blank piece runs on its own. A
			// failing statement skips the rest, because the single catch wraps the whole loop.
			for (String sql : new String(stream.readAllBytes(), StandardCharsets.UTF_8).split(";")) {
				if (!sql.isBlank()) {
					statement.execute(sql);
				}
			}
			SM_LOGGER.log(Level.INFO, "DCM tables are in place");
		} catch (Exception e) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while creating the DCM tables : ", e);
		}
	}

	/**
	 * Adds the file shadow statuses of dcm-fileshadow-status.properties that are missing.
	 */
	public void handleOrg() {
		String sourceMethod = "handleOrg";
		try (InputStream stream = DCPService.class.getResourceAsStream("/dcm-fileshadow-status.properties")) {
			Properties statuses = new Properties();
			statuses.load(stream);
			// A null criteria loads every existing status row, so missing ids are found in memory
			// without one query per key.
			DataObject statusDO = SyMUtil.getPersistence().get("FileShadowStatus", (Criteria) null);
			for (String statusId : statuses.stringPropertyNames()) {
				Criteria criteria = new Criteria(Column.getColumn("FileShadowStatus", "FILE_SHADOW_STATUS_ID"), Integer.valueOf(statusId), QueryConstants.EQUAL);
				// Ids already stored keep their text. For example, a file holding ids 1 and 2
				// against a table holding 1 adds only 2.
				if (statusDO.getRow("FileShadowStatus", criteria) == null) {
					Row row = new Row("FileShadowStatus");
					row.set("FILE_SHADOW_STATUS_ID", Integer.valueOf(statusId));
					row.set("FILE_SHADOW_STATUS", statuses.getProperty(statusId));
					statusDO.addRow(row);
				}
			}
			// A single update writes all new rows, so a non-numeric key aborts the loop before
			// anything is saved.
			SyMUtil.getPersistence().update(statusDO);
			SM_LOGGER.log(Level.INFO, "DCM file shadow statuses are in place");
		} catch (Exception e) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while adding the file shadow statuses : ", e);
		}
	}
}
