/*
 * Reads and writes per-customer archive settings stored as UESArchiveSetting rows, each identified
 * by a MODULE_ID and CUSTOMER_ID pair. Readers return maps keyed isEnabled, daysToRetain and path,
 * which isArchiveEnabled then interprets, while both writers expect a differently keyed input map
 * (customerID, moduleId, archievePath, daysToRetainArchivedFiles, isArchieveEnabled). One writer
 * persists at once; the other only edits a DataObject the caller holds, such as the one from
 * getAllArchieveSettingsDO. Each method catches its exceptions and logs a warning, falling back to
 * an empty or partial map, null, false, the unchanged input or no change.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;

import java.util.HashMap;
import java.util.Iterator;
import java.util.logging.Logger;

public class ArchiveDataProvider implements IArchiveDataProvider{

	private static final String SOURCE_CLASS = "ArchiveDataProvider";
	private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");

	/**
	 * Builds a map from customer id to that customer's settings for one module, reading every
	 * matching row. If two rows share a customer id, the later one in iteration order overwrites
	 * the earlier. A failure mid-loop, such as a null CUSTOMER_ID raising a NullPointerException,
	 * is logged and the entries added so far are still returned.
	 */
	@Override
	public HashMap<Long, HashMap<String, Object>> getArchiveSettings(Integer archiveModuleId) {
		String sourceMethod = "getArchiveSettings";
		Row archieveRow = null;
		DataObject dataObject = null;
		Criteria criteria = null;
		HashMap<Long, HashMap<String, Object>> archiveCustomerMap = new HashMap<>();
		try {

			criteria = new Criteria(Column.getColumn("UESArchiveSetting", "MODULE_ID"), archiveModuleId, QueryConstants.EQUAL);
			dataObject = SyMUtil.getPersistence().get("UESArchiveSetting", criteria);
			if (!dataObject.isEmpty()) {
				Iterator iterator = dataObject.getRows("UESArchiveSetting");
				while (iterator.hasNext()) {
					archieveRow = (Row) iterator.next();
					HashMap<String, Object> archiveMap = new HashMap<>();
					archiveMap.put("isEnabled", archieveRow.get("IS_ARCHIVE_ENABLED"));
					archiveMap.put("daysToRetain", archieveRow.get("DAYS_TO_MAINTAIN"));
					archiveMap.put("path", archieveRow.get("ARCHIVE_PATH"));
					// CUSTOMER_ID goes through its string form, so a stored 42 becomes key 42L
					// whatever numeric type the row holds.
					archiveCustomerMap.put(Long.parseLong(archieveRow.get("CUSTOMER_ID").toString()),archiveMap);
				}
			}

		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception : "+e);
		}
		return archiveCustomerMap;
	}
	
	
	/**
	 * Narrows to one customer and module; with no matching row the result is an empty map, and if
	 * several match only the first row returned by getRow is read.
	 */
	@Override
	public HashMap<String, Object> getArchiveSettings(Long customerId,Integer archiveModuleId) {
		String sourceMethod = "getArchiveSettings";
		Row archieveRow = null;
		DataObject dataObject = null;
		Criteria criteria = null;
		HashMap<String, Object> archiveMap = new HashMap<>();
		try {
			
			criteria = new Criteria(Column.getColumn("UESArchiveSetting", "MODULE_ID"), archiveModuleId, QueryConstants.EQUAL);
			criteria = criteria.and(new Criteria(Column.getColumn("UESArchiveSetting", "CUSTOMER_ID"), customerId, QueryConstants.EQUAL));
			dataObject = SyMUtil.getPersistence().get("UESArchiveSetting", criteria);
			if (!dataObject.isEmpty()) {
				archieveRow = dataObject.getRow("UESArchiveSetting");
				archiveMap.put("isEnabled", archieveRow.get("IS_ARCHIVE_ENABLED"));
				archiveMap.put("daysToRetain", archieveRow.get("DAYS_TO_MAINTAIN"));
				archiveMap.put("path", archieveRow.get("ARCHIVE_PATH"));
			}
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching archive setting : "+e);
		}
		return archiveMap;
	}


	@Override
	public void addupdateArchiveSetting(HashMap<String, Object> archiveMap) {
		String sourceMethod = "getArchiveSettings";
		try {
			// Nothing happens unless customerID is present and parses to a positive number: "0" or
			// "-5" are skipped silently, while a non-numeric value throws NumberFormatException,
			// which is caught and logged.
			if(archiveMap != null && archiveMap.containsKey("customerID") && Long.parseLong(archiveMap.get("customerID").toString()) > 0){
				Criteria criteria = new Criteria(Column.getColumn("UESArchiveSetting", "MODULE_ID"), archiveMap.get("moduleId"), QueryConstants.EQUAL);
				criteria = criteria.and(new Criteria(Column.getColumn("UESArchiveSetting", "CUSTOMER_ID"), archiveMap.get("customerID"), QueryConstants.EQUAL));
				DataObject dataObject = SyMUtil.getPersistence().get("UESArchiveSetting", criteria);
				
				// No stored row means inserting all five columns; otherwise only the three value
				// columns change, since customer and module form the lookup key.
				if(dataObject.isEmpty()){
					Row row = new Row("UESArchiveSetting");
					row.set("CUSTOMER_ID", archiveMap.get("customerID"));
					row.set("MODULE_ID", archiveMap.get("moduleId"));
					row.set("ARCHIVE_PATH", archiveMap.get("archievePath"));
					row.set("DAYS_TO_MAINTAIN", archiveMap.get("daysToRetainArchivedFiles"));
					row.set("IS_ARCHIVE_ENABLED", archiveMap.get("isArchieveEnabled"));
					dataObject.addRow(row);
					SyMUtil.getPersistence().add(dataObject);
				}else{
					Row row = dataObject.getRow("UESArchiveSetting");
					row.set("IS_ARCHIVE_ENABLED", archiveMap.get("isArchieveEnabled"));
					row.set("ARCHIVE_PATH", archiveMap.get("archievePath"));
					row.set("DAYS_TO_MAINTAIN", archiveMap.get("daysToRetainArchivedFiles"));
					dataObject.updateRow(row);
					SyMUtil.getPersistence().update(dataObject);
				}
			}
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while add update archive setting : "+e);
		}
	}
	
	/**
	 * Same add-or-update rule as addupdateArchiveSetting, but the match is searched inside
	 * archieveDO with the same criteria and nothing reaches the database, so the caller must
	 * persist the returned object. A null archieveDO fails inside the try and null comes back.
	 */
	@Override
	public DataObject addupdateArchiveSettingDO(HashMap<String, Object> archiveMap, DataObject archieveDO) {
		String sourceMethod = "addupdateArchiveSettingDO";
		try {
			if (archiveMap != null && archiveMap.containsKey("customerID")
					&& Long.parseLong(archiveMap.get("customerID").toString()) > 0) {
				Criteria criteria = new Criteria(Column.getColumn("UESArchiveSetting", "MODULE_ID"),
						archiveMap.get("moduleId"), QueryConstants.EQUAL);
				criteria = criteria.and(new Criteria(Column.getColumn("UESArchiveSetting", "CUSTOMER_ID"),
						archiveMap.get("customerID"), QueryConstants.EQUAL));
				Row row = archieveDO.getRow("UESArchiveSetting", criteria);
				if (row == null) {
					row = new Row("UESArchiveSetting");
					row.set("CUSTOMER_ID", archiveMap.get("customerID"));
					row.set("MODULE_ID", archiveMap.get("moduleId"));
					row.set("ARCHIVE_PATH", archiveMap.get("archievePath"));
					row.set("DAYS_TO_MAINTAIN", archiveMap.get("daysToRetainArchivedFiles"));
					row.set("IS_ARCHIVE_ENABLED", archiveMap.get("isArchieveEnabled"));
					archieveDO.addRow(row);
				} else {
					row.set("IS_ARCHIVE_ENABLED", archiveMap.get("isArchieveEnabled"));
					row.set("ARCHIVE_PATH", archiveMap.get("archievePath"));
					row.set("DAYS_TO_MAINTAIN", archiveMap.get("daysToRetainArchivedFiles"));
					archieveDO.updateRow(row);
				}
			}
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while add update archive setting : "+e);
		}
		return archieveDO;
	}
	@Override
	public DataObject getAllArchieveSettingsDO() {
		String sourceMethod = "getAllArchieveSettingsDO";
		DataObject dataObject = null;
		try {
			// A null criteria loads every row of the table; on failure the result is null, so
			// callers must check it before use.
			dataObject = SyMUtil.getPersistence().get("UESArchiveSetting", (Criteria)null);
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching archieve setting : "+e);
		}
		return dataObject;
	}

	
	/**
	 * Reads the isEnabled entry produced by getArchiveSettings. Boolean.parseBoolean accepts only
	 * "true" ignoring case, so "TRUE" gives true but "1" or "yes" give false; a missing map, key
	 * or value also gives false.
	 */
	@Override
	public boolean isArchiveEnabled(HashMap<String, Object> archiveMap) {
		String sourceMethod = "isArchiveEnabled";		
		boolean status = false;
		try {
			if(archiveMap != null && archiveMap.containsKey("isEnabled")){
				status = archiveMap.get("isEnabled") != null ? Boolean.parseBoolean(archiveMap.get("isEnabled").toString()):status;
			}
		}
		catch(Exception ex) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS,sourceMethod,"Exception while fetching archive settings : " + ex);
			status= false;
		}

		return status;
	}
	

}
