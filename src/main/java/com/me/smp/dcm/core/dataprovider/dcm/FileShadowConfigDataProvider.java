/*
 * Wraps the shared persistence layer for file-shadow configuration and reads file-shadow audit
 * settings and status labels. addOrUpdateDataObject, delete and get pass straight through to
 * SyMUtil's persistence. Each logs failures at SEVERE level and rethrows them, so callers see
 * errors. The two settings readers follow the same logic as the file-audit ones but use the
 * file-shadow module ID, and they swallow exceptions. getEmptyDataObject hands out a fresh
 * DataObject that a caller fills and then passes to addOrUpdateDataObject.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DeleteQuery;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.i18n.I18N;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.adventnet.persistence.WritableDataObject;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;
import com.me.smp.common.constants.AuditSettingConstants;
import com.me.smp.dcm.core.dataprovider.DCMModuleDataProvider;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

public class FileShadowConfigDataProvider implements IFileShadowConfigDataProvider
{
    private static Logger logger = Logger.getLogger("FSAuditLogger");

    /**
     * Passed as the source-class label in SyMLogger warnings from the settings readers.
     */
    private static final String SOURCE_CLASS = "DCMDataProvider";

    /**
     * Builds an empty DataObject from the persistence layer for callers to fill with rows before
     * saving.
     */
    public static DataObject getEmptyDataObject() throws DataAccessException
    {
        return SyMUtil.getPersistence().constructDataObject();
    }

    @Override
    public void addOrUpdateDataObject(DataObject dataObject, boolean isUpdate) throws DataAccessException
    {
        try
        {
            // The caller must choose: update for rows that already exist, add for new ones.
            if (isUpdate)
            {
                SyMUtil.getPersistence().update(dataObject);
            }
            else
            {
                SyMUtil.getPersistence().add(dataObject);
            }
        }
        catch (Exception exp)
        {
            logger.log(Level.SEVERE, "Exception occurred during addOrUpdateDataObject  :: ", exp.getMessage());
            // Rethrowing the caught Exception still compiles against the DataAccessException
            // signature, because Java's precise rethrow allows it: only that checked type can come
            // from the try block.
            throw exp;
        }

    }

    @Override
    public void delete(DeleteQuery deleteQuery) throws DataAccessException
    {
        try
        {
            SyMUtil.getPersistence().delete(deleteQuery);
        }
        catch (Exception exp)
        {
            logger.log(Level.SEVERE, "Exception occurred during delete :: ", exp.getMessage());
            throw exp;
        }
    }

    @Override
    public DataObject get(SelectQuery selectQuery) throws DataAccessException
    {
        DataObject dataObj = new WritableDataObject();
        try
        {
            // The query result replaces the initial object; on failure the exception propagates
            // instead.
            dataObj = SyMUtil.getPersistence().get(selectQuery);
        }
        catch (Exception exp)
        {
            logger.log(Level.SEVERE, "Exception occurred during get :: ", exp.getMessage());
            throw exp;
        }
        return dataObj;
    }

    /**
     * The map is keyed by Long customer ID. The value is DAYS_TO_MAINTAIN when reporting is on and
     * 1L when it is off; for example, customer 7 with reporting off maps to 1.
     */
    @Override
    public Properties getFileShadowAuditSettings()
    {
        String sourceMethod = "getFileShadowAuditSettings";
        Properties fileShadowAuditProperties = new Properties();
        try
        {
            Criteria criteria = new Criteria(Column.getColumn("AuditSetting", "MODULE_ID"), AuditSettingConstants.FILESHADOW_AUDIT_SETTING_MODULE_ID, QueryConstants.EQUAL);
            final DataObject fileShadowSettingsDO = SyMUtil.getPersistence().get("AuditSetting", criteria);

            if (!fileShadowSettingsDO.isEmpty())
            {
                Iterator iterator = fileShadowSettingsDO.getRows("AuditSetting");

                while (iterator.hasNext())
                {
                    Row row = (Row) iterator.next();
                    if ((Boolean) row.get("IS_REPORT_ENABLED"))
                    {
                        fileShadowAuditProperties.put((Long) row.get("CUSTOMER_ID"), Long.parseLong(row.get("DAYS_TO_MAINTAIN").toString()));
                    }
                    else
                    {
                        fileShadowAuditProperties.put((Long) row.get("CUSTOMER_ID"), 1L);
                    }
                }
            }
        }
        catch (Exception e)
        {
            SyMLogger.warning(logger, SOURCE_CLASS, sourceMethod, "Exception : " + e);
        }
        return fileShadowAuditProperties;
    }

    /**
     * Values are stored as objects (Integer, Boolean, String), not as property strings. The
     * defaults are a 24-hour collection interval and 90 days of retention. Properties rejects null
     * keys and values, so a null customerID throws here before the try and reaches the caller.
     */
    @Override
    public Properties getFileShadowAuditSettings(Long customerID)
    {
        String sourceMethod = "getFileShadowAuditSettings";
        Properties fileShadowAuditBean = new Properties();

        fileShadowAuditBean.put("customerID", customerID);
        // The default report flag depends on whether the "FS" feature is supported.
        fileShadowAuditBean.put("isReportEnabled", new DCMModuleDataProvider().isFeatureSupported("FS"));
        fileShadowAuditBean.put("unitOfTime", "hours");
        fileShadowAuditBean.put("dataCollectionInterval", 24);
        fileShadowAuditBean.put("daysToRetain", 90);
        try
        {
            Criteria criteria = new Criteria(Column.getColumn("AuditSetting", "MODULE_ID"), AuditSettingConstants.FILESHADOW_AUDIT_SETTING_MODULE_ID, QueryConstants.EQUAL);
            criteria = criteria.and(new Criteria(new Column("AuditSetting", "CUSTOMER_ID"), customerID, QueryConstants.EQUAL));
            final DataObject deviceAuditSettingsDO = SyMUtil.getPersistence().get("AuditSetting", criteria);
            if (!deviceAuditSettingsDO.isEmpty())
            {
                // Only the first matching row is used. A null column value makes put throw, which
                // the catch swallows; the keys not yet written keep their defaults.
                Row row = deviceAuditSettingsDO.getFirstRow("AuditSetting");
                fileShadowAuditBean.put("customerID", row.get("CUSTOMER_ID"));
                fileShadowAuditBean.put("isReportEnabled", row.get("IS_REPORT_ENABLED"));
                fileShadowAuditBean.put("dataCollectionInterval", row.get("DATA_COLLECTION_INTERVAL"));
                fileShadowAuditBean.put("daysToRetain", row.get("DAYS_TO_MAINTAIN"));
                fileShadowAuditBean.put("unitOfTime", row.get("UNIT_OF_TIME").toString());
            }
        }
        catch (Exception e)
        {
            SyMLogger.warning(logger, SOURCE_CLASS, sourceMethod, "Exception : " + e);
        }

        return fileShadowAuditBean;
    }

    /**
     * Maps each status's localized label to its status ID as a string. For example, a row whose
     * FILE_SHADOW_STATUS key translates to "Completed" with ID 2 yields "Completed" → "2". Rows
     * whose labels translate the same are overwritten by the later row.
     */
    @Override
    public HashMap<String, String> getFileShadowStatusMap()
    {
        HashMap<String, String> fileShadowStatusMap = new HashMap<String, String>();
        try
        {
            SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("FileShadowStatus"));
            selectQuery.addSelectColumn(Column.getColumn("FileShadowStatus", "*"));
            DataObject statusDO = SyMUtil.getPersistence().get(selectQuery);
            if (statusDO != null && !statusDO.isEmpty())
            {
                Iterator<Row> statusRowIterator = statusDO.getRows("FileShadowStatus");

                while (statusRowIterator.hasNext())
                {
                    Row fileShadowStatusRow = statusRowIterator.next();
                    fileShadowStatusMap.put(I18N.getMsg((String) fileShadowStatusRow.get("FILE_SHADOW_STATUS"), new Object[0]), "" + fileShadowStatusRow.get("FILE_SHADOW_STATUS_ID"));
                }
            }
        }
        catch (Exception exp)
        {
            // The failure is logged only, and the map built so far is returned.
            logger.log(Level.SEVERE, "Exception occurred during getFileShadowStatusmap :: ", exp.getMessage());
        }
        return fileShadowStatusMap;
    }
}
