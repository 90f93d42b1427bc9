/*
 * Declares device-audit reads: settings for all customers, one customer's settings as a map,
 * device instance paths with paging and search, and the blocked device mail rows.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.persistence.DataObject;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public interface IDeviceAuditDataProvider
{

    public Properties getDeviceAuditSettings();

    public HashMap<String, Object> getDeviceAuditSetting(Long customerID);

    public List<HashMap<String, Object>> getDiscoveredDeviceInstancePaths(Long startIndex, Long size, String searchQuery, String instanceNo, HashMap<String, String> headers);

    public DataObject getBlockedDeviceMails();
}
