/*
 * Reads file-audit settings from the AuditSetting table rows whose MODULE_ID is the file-audit
 * module. getFileAuditSettings builds a map from customer ID to retention days across all
 * customers. getFileAuditSetting builds one customer's settings bean: defaults go in first, then
 * the stored row and its joined file-operation rows overwrite them. Both methods log and swallow
 * any exception and return whatever they had filled in by then.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;
import com.me.smp.common.constants.AuditSettingConstants;
import com.me.smp.dcm.core.dataprovider.DCMModuleDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Properties;
import java.util.logging.Logger;

public class FileAuditDataProvider implements IFileAuditDataProvider
{
    private static final String SOURCE_CLASS = "FileAuditDataProvider";

    private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");

    /**
     * Keys are Long customer IDs, not strings, so callers must look them up with get and a Long;
     * getProperty will not find them.
     */
    @Override
    public Properties getFileAuditSettings()
    {
        String sourceMethod = "getFileAuditSettings";
        Properties fileAuditProperties = new Properties();
        try
        {
            Criteria criteria = new Criteria(Column.getColumn("AuditSetting", "MODULE_ID"), AuditSettingConstants.FILE_AUDIT_SETTING_MODULE_ID, QueryConstants.EQUAL);
            final DataObject deviceAuditSettingsDO = SyMUtil.getPersistence().get("AuditSetting", criteria);
            // With no rows for the module, the result is an empty Properties object.
            if (!deviceAuditSettingsDO.isEmpty())
            {
                Iterator iterator = deviceAuditSettingsDO.getRows("AuditSetting");
                while (iterator.hasNext())
                {
                    Row row = (Row) iterator.next();
                    // A null IS_REPORT_ENABLED fails on unboxing, which jumps to the catch and
                    // drops the rows not yet read.
                    if ((Boolean) row.get("IS_REPORT_ENABLED"))
                    {
                        // The value is parsed from its text form, so the column may hold any
                        // numeric type; for example, customer 5 with reporting on and
                        // DAYS_TO_MAINTAIN 30 maps 5 to 30L.
                        fileAuditProperties.put((Long) row.get("CUSTOMER_ID"), Long.parseLong(row.get("DAYS_TO_MAINTAIN").toString()));
                    }
                    else
                    {
                        // When reporting is off the customer still gets an entry, fixed at 1 day.
                        fileAuditProperties.put((Long) row.get("CUSTOMER_ID"), 1L);
                    }
                }
            }
        }
        catch (Exception e)
        {
            SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception : " + e);
        }
        return fileAuditProperties;
    }

    /**
     * Defaults are set before the query, so the caller gets a filled bean even when no row exists
     * or the query fails.
     */
    @Override
    public HashMap<String, Object> getFileAuditSetting(Long customerID)
    {
        String sourceMethod = "getFileAuditSetting";
        HashMap<String, Object> fileAuditBean = new HashMap<>();

        fileAuditBean.put("customerID", customerID);
        // The default report flag comes from whether the "FA" feature is supported, not from a
        // constant.
        fileAuditBean.put("isReportEnabled", new DCMModuleDataProvider().isFeatureSupported("FA"));
        fileAuditBean.put("storeReadOpenOperation", true);
        fileAuditBean.put("unitOfTime", "hours");
        fileAuditBean.put("dataCollectionInterval", AuditSettingConstants.DEFAULT_DATA_COLLECTION_FREQUENCY);
        fileAuditBean.put("daysToRetain", AuditSettingConstants.DEFAULT_FILE_DAYS_TO_RETAIN);
        List<Integer> fileOperations = new ArrayList<>();
        try
        {
            Criteria criteria = new Criteria(Column.getColumn("AuditSetting", "MODULE_ID"), AuditSettingConstants.FILE_AUDIT_SETTING_MODULE_ID, QueryConstants.EQUAL);
            criteria = criteria.and(new Criteria(new Column("AuditSetting", "CUSTOMER_ID"), customerID, QueryConstants.EQUAL));
            SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("AuditSetting"));
            // Pulls the customer's file-operation rows in the same query, matched on
            // AUDIT_SETTING_ID.
            selectQuery.addJoin(new Join("AuditSetting", "AuditSettingToFileOperation", new String[] { "AUDIT_SETTING_ID" }, new String[] { "AUDIT_SETTING_ID" }, 1));
            selectQuery.setCriteria(criteria);
            selectQuery.addSelectColumn(Column.getColumn(null, "*"));

            final DataObject deviceAuditSettingsDO = SyMUtil.getPersistence().get(selectQuery);
            if (!deviceAuditSettingsDO.isEmpty())
            {
                // Only the first AuditSetting row is read; module and customer together are
                // expected to select one.
                Row row = deviceAuditSettingsDO.getFirstRow("AuditSetting");
                fileAuditBean.put("customerID", row.get("CUSTOMER_ID"));
                fileAuditBean.put("isReportEnabled", row.get("IS_REPORT_ENABLED"));
                fileAuditBean.put("dataCollectionInterval", row.get("DATA_COLLECTION_INTERVAL"));
                fileAuditBean.put("daysToRetain", row.get("DAYS_TO_MAINTAIN"));
                fileAuditBean.put("unitOfTime", row.get("UNIT_OF_TIME").toString());

                // The joined table appears in the result only when operation rows exist, so this
                // check guards getRows.
                if (deviceAuditSettingsDO.containsTable("AuditSettingToFileOperation"))
                {
                    Iterator iterator = deviceAuditSettingsDO.getRows("AuditSettingToFileOperation");
                    while (iterator.hasNext())
                    {
                        Row fileOperationRow = (Row) iterator.next();
                        fileOperations.add(Integer.parseInt(fileOperationRow.get("FILEAUDIT_TYPE_ID").toString()));
                    }
                }
            }
            // With no stored operations, or no setting row at all, the default operation list from
            // AuditDataProvider is used.
            if (fileOperations.size() < 1)
            {
                fileOperations.addAll(new AuditDataProvider().fillDefaultFileOperations());
            }
            // This key is set inside the try, so an earlier exception leaves the bean without a
            // "fileOperations" entry.
            fileAuditBean.put("fileOperations", fileOperations);
        }
        catch (Exception e)
        {
            SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception : " + e);
        }
        return fileAuditBean;
    }
}
