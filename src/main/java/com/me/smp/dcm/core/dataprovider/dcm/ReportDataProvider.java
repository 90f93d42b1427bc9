/*
 * Builds device-control report queries and turns their results into JSON counts, in two pairs.
 * getSelectQueryForSystemDeviceStatus builds a grouped count of distinct resources per device type
 * and status, which getSystemDeviceStatusCount runs over a raw connection and sums into per-status
 * keys. getSelectQueryForUniqueDeviceStatus builds a query for the latest audit event of each
 * device instance, which getUniqueDeviceStatusCount loads as a DataObject and splits into allowed
 * and blocked counts. Every method catches any exception, logs it and returns what it has built so
 * far, so callers may receive partial queries or JSON with missing keys.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.db.api.RelationalAPI;
import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DataSet;
import com.adventnet.ds.query.DerivedTable;
import com.adventnet.ds.query.GroupByClause;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataObject;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

import org.json.JSONObject;

public class ReportDataProvider implements IReportDataProvider {

	private static final String SOURCE_CLASS = "ReportDataProvider";
	private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");
	
	/**
	 * Returns null if creating the base query fails, otherwise the query as built up to any
	 * failure; a null deviceType counts every device type.
	 */
	@Override
	public SelectQuery getSelectQueryForSystemDeviceStatus(Long deviceType) { 
		String sourceMethod = "getSelectQueryForSystemDeviceStatus";
		SelectQuery selectQuery = null;
		try {
			selectQuery = new SelectQueryImpl(Table.getTable("ManagedComputer"));
			// Links each computer to its device status rows by RESOURCE_ID, then to supported
			// device types by matching SUPPORTED_DEVICE_TYPE_ID against SUPPORTED_ID.
			selectQuery.addJoin(new Join("ManagedComputer", "ResourceToDeviceStatusRel", new String[] { "RESOURCE_ID" }, new String[] { "RESOURCE_ID" }, 2));
			selectQuery.addJoin(new Join("ResourceToDeviceStatusRel", "SupportedDeviceTypes", new String[] { "SUPPORTED_DEVICE_TYPE_ID" }, new String[] { "SUPPORTED_ID" }, 2));
	
			// Only computers whose MANAGED_STATUS equals 61 are counted; the device type filter is
			// ANDed on only when one is given.
			Criteria criteria = new Criteria(Column.getColumn("ManagedComputer", "MANAGED_STATUS"), Integer.valueOf(61), QueryConstants.EQUAL);
			if(deviceType != null) {
				criteria = criteria.and(new Criteria(Column.getColumn("SupportedDeviceTypes", "DEVICE_TYPE_ID"), deviceType, QueryConstants.EQUAL));
			}
			selectQuery.setCriteria(criteria);
			
			Column deviceTypeCol = Column.getColumn("SupportedDeviceTypes", "DEVICE_TYPE_ID");
			Column statusCol = Column.getColumn("ResourceToDeviceStatusRel", "STATUS_ID");		
			Column resourceCol = Column.getColumn("ResourceToDeviceStatusRel", "RESOURCE_ID");
			// Counting distinct resource ids means a resource with several status rows of the same
			// type and status is counted once.
			Column countColumn = resourceCol.distinct().count();
			// Alias and name are both "resourceCount" because getSystemDeviceStatusCount reads the
			// aggregate back by that name.
			countColumn.setColumnAlias("resourceCount");
			countColumn.setColumnName("resourceCount");
			
			// Grouping by type and status yields one row per pair, e.g. type 3 with status 1 on
			// resources 10, 11, 10 gives resourceCount 2.
			List grpList = new ArrayList();
			grpList.add(deviceTypeCol);
			grpList.add(statusCol);
			GroupByClause groupByClause = new GroupByClause(grpList);
			selectQuery.setGroupByClause(groupByClause);
			
			// STATUS_ID is selected so the counting method can branch on it by column name.
			selectQuery.addSelectColumn(deviceTypeCol);
			selectQuery.addSelectColumn(statusCol);
			selectQuery.addSelectColumn(countColumn);
		} catch (Exception ex) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while getDeviceTypeFromFilter:", ex);
		}
		return selectQuery;
	}

	/**
	 * Status IDs 0, 1, 2 and 4 fill blockedCount, allowedCount, readOnlyCount and ncDeviceCount.
	 * Other statuses are skipped. A key is absent when no row has its status. The counts of one status
	 * under several device types are added up. On an error, the counts gathered so far are returned.
	 */
	@Override
	public JSONObject getSystemDeviceStatusCount(SelectQuery selectQuery) { 
		String sourceMethod = "getSystemDeviceStatusCount";
		JSONObject jsonObject = new JSONObject();
		DataSet ds = null;
		RelationalAPI relAPI = null;
		Connection con = null;
		try {
			// The connection and dataset opened here are closed in the finally block whether or
			// not the loop fails; close errors are swallowed so the counts are still returned.
			relAPI = RelationalAPI.getInstance();
			con = relAPI.getConnection();
			ds = relAPI.executeQuery(selectQuery, con);
			
			while (ds.next()) {
				// STATUS_ID is re-read and parsed in each branch; a null status throws, which ends
				// the loop and returns the counts gathered so far.
				if (Long.parseLong(ds.getValue("STATUS_ID").toString()) == 0L) {
					// optInt yields 0 for an absent key, so sums start from zero, e.g. status 1
					// rows of 3 and 2 under two device types give allowedCount 5.
					jsonObject.put("blockedCount", jsonObject.optInt("blockedCount") + (ds.getValue("resourceCount") != null ? Integer.parseInt(ds.getValue("resourceCount").toString()) : 0));
				} else if (Long.parseLong(ds.getValue("STATUS_ID").toString()) == 1L) {
					jsonObject.put("allowedCount", jsonObject.optInt("allowedCount") + (ds.getValue("resourceCount") != null ? Integer.parseInt(ds.getValue("resourceCount").toString()) : 0));
				} else if (Long.parseLong(ds.getValue("STATUS_ID").toString()) == 2L) {
					jsonObject.put("readOnlyCount", jsonObject.optInt("readOnlyCount") + (ds.getValue("resourceCount") != null ? Integer.parseInt(ds.getValue("resourceCount").toString()) : 0));
				} else if (Long.parseLong(ds.getValue("STATUS_ID").toString()) == 4L) {
					jsonObject.put("ncDeviceCount", jsonObject.optInt("ncDeviceCount") + (ds.getValue("resourceCount") != null ? Integer.parseInt(ds.getValue("resourceCount").toString()) : 0));
				}
			}
			ds.close();
		} catch (Exception ex) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while getDeviceTypeFromFilter:", ex);
		}
		finally {
			try {
				if(con != null) {
					con.close();
				}
				if(ds != null) {
					ds.close();
				}
			}
			catch(Exception ex){
				//Ignore
			}
		}
		return jsonObject;
	}

	@Override
	public SelectQuery getSelectQueryForUniqueDeviceStatus(Long deviceType) { 
		String sourceMethod = "getSelectQueryForUniqueDeviceStatus";
		// Created outside the try, so this method never returns null even if building the subquery
		// fails.
		SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("DeviceAuditEvents"));
		
		try {			
			
			//Sub query for getting the latest inserted time of each device
			String lastdeviceOccurrenceColAlias = "LAST_OCCURRENCE";
			String lastDerivedQueryName = "lastSubQuery";
			//Last Sub Query which containes List of Connected Devices by Deivce Insatance Id along with Inserted Time.
			SelectQuery lastSelectQuery = new SelectQueryImpl(Table.getTable("DeviceAuditEvents"));
			// The subquery maps each device instance to the maximum DEVICE_INSERTED_TIME of its
			// audit events, exposed as LAST_OCCURRENCE.
			Column deviceInstanceCol = Column.getColumn("DeviceAuditEvents", "DEVICE_INSTANCE_DETAILS_ID");
			Column connectedCol = Column.getColumn("DeviceAuditEvents", "DEVICE_INSERTED_TIME");
			Column recentCol = connectedCol.maximum();
			recentCol.setColumnAlias(lastdeviceOccurrenceColAlias);
			recentCol.setColumnName(lastdeviceOccurrenceColAlias);
			
			Criteria criteria = null;
			// The DeviceInstanceDetails join is added only when filtering by type; with a null
			// deviceType the subquery has no criteria and covers every instance.
			if(deviceType != null) {
				// select DeviceInstance_Id, Max(Inserted_Time) from deviceAuditEvents join deviceInstaceDetailts
				lastSelectQuery.addJoin(new Join("DeviceAuditEvents", "DeviceInstanceDetails", new String[] {"DEVICE_INSTANCE_DETAILS_ID"}, new String[] {"DEVICE_INSTANCE_DETAILS_ID"}, 2));
				if( criteria != null) {
					criteria = criteria.and(new Criteria(Column.getColumn("DeviceInstanceDetails", "DEVICE_TYPE_ID"), deviceType, QueryConstants.EQUAL));
				}
				else {
					criteria = new Criteria(Column.getColumn("DeviceInstanceDetails", "DEVICE_TYPE_ID"), deviceType, QueryConstants.EQUAL);
				}
			}
			lastSelectQuery.setCriteria(criteria);
			lastSelectQuery.addSelectColumn(deviceInstanceCol);
			lastSelectQuery.addSelectColumn(recentCol);
	
			//Group by Deivce InstaceId for Table Difference
			List groupList = new ArrayList();
			groupList.add(deviceInstanceCol);
			GroupByClause groupByClause = new GroupByClause(groupList);
			// Grouping by instance id alone is what makes the maximum per instance rather than
			// over the whole table.
			lastSelectQuery.setGroupByClause(groupByClause);
	
			//Deriving Last Sub Query 
			DerivedTable deviceLastDerivedTable = new DerivedTable(lastDerivedQueryName, lastSelectQuery);
	
			//For Derive device List from devceAuditEvents with correlated Attribute
			selectQuery.addJoin(new Join(Table.getTable("DeviceAuditEvents"), deviceLastDerivedTable, new String[] { "DEVICE_INSTANCE_DETAILS_ID", "DEVICE_INSERTED_TIME"},
					new String[] { deviceInstanceCol.getColumnName(), lastdeviceOccurrenceColAlias }, 2));
	
			// select DEVICEAUDIT_ID,DEVICE_INSTANCE_DETAILS_ID,EVENT_TYPE from DeviceAuditEvents
			selectQuery.addSelectColumn(Column.getColumn("DeviceAuditEvents", "DEVICEAUDIT_ID"));
			selectQuery.addSelectColumn(Column.getColumn("DeviceAuditEvents", "DEVICE_INSTANCE_DETAILS_ID"));
			selectQuery.addSelectColumn(Column.getColumn("DeviceAuditEvents", "EVENT_TYPE"));
			
		} catch (Exception ex) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while getDeviceTypeFromFilter:", ex);
		}
		return selectQuery;
	}

	@Override
	public JSONObject getUniqueDeviceStatusCount(SelectQuery selectQuery) { 
		String sourceMethod = "getSystemDeviceStatusCount";
		JSONObject jsonObject = new JSONObject();
		DataObject dataObject = null;
		Integer totalDeviceCount = 0;
		Integer allowedDeviceCount  = 0;
		Integer blockedDeviceCount = 0;
			
		try {
			// Rows with EVENT_TYPE 0 are counted as allowed, the rest as blocked
			dataObject = SyMUtil.getPersistence().get(selectQuery);
			if (!dataObject.isEmpty()) {
				// Total is the number of latest-event rows loaded, one per instance unless several
				// share the latest time.
				totalDeviceCount = dataObject.size("DeviceAuditEvents");
				// getRows filters the loaded rows in memory; the loop only counts matches.
				Iterator iterator = dataObject.getRows("DeviceAuditEvents", new Criteria(Column.getColumn("DeviceAuditEvents", "EVENT_TYPE"), Integer.valueOf(0), QueryConstants.EQUAL));
				while (iterator.hasNext()) {
					iterator.next();
					allowedDeviceCount++;
				}
				// Blocked is everything not allowed, e.g. 10 rows with 7 having EVENT_TYPE 0 gives
				// 3 blocked.
				blockedDeviceCount = totalDeviceCount - allowedDeviceCount;
			}
			// An empty result still writes all three keys as 0; a failure before this point leaves
			// the JSON empty.
			jsonObject.put("totalCount", totalDeviceCount);
			jsonObject.put("allowedCount", allowedDeviceCount);
			jsonObject.put("blockedCount", blockedDeviceCount);
		} catch (Exception ex) {
			SyMLogger.error(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while getDeviceTypeFromFilter:", ex);
		}
		return jsonObject;
	}


	
}
