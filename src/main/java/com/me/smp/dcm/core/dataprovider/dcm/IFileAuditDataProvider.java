/*
 * Declares the two file-audit setting reads that FileAuditDataProvider implements, one for all
 * customers and one per customer.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import java.util.HashMap;
import java.util.Properties;

public interface IFileAuditDataProvider
{
    public Properties getFileAuditSettings();

    public HashMap<String, Object> getFileAuditSetting(Long customerID);
}
