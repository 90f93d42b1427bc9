/*
 * Declares archive-setting access by module ID: all customers' settings keyed by customer, one
 * customer's settings, writes from a map, and a check for whether archiving is enabled.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.persistence.DataObject;

import java.util.HashMap;

public interface IArchiveDataProvider
{
    public HashMap<Long, HashMap<String, Object>> getArchiveSettings(Integer moduleId);

    public HashMap<String, Object> getArchiveSettings(Long customerId, Integer moduleId);

    public void addupdateArchiveSetting(HashMap<String, Object> archiveSetting);

    public DataObject addupdateArchiveSettingDO(HashMap<String, Object> archiveSetting, DataObject dataObject);

    DataObject getAllArchieveSettingsDO();

    boolean isArchiveEnabled(HashMap<String, Object> params);
}
