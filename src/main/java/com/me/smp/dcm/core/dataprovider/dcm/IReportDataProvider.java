/*
 * Declares paired report calls: one builds a SelectQuery for a device type, and the other takes
 * such a query and returns status counts as a JSONObject.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.SelectQuery;

import org.json.JSONObject;

public interface IReportDataProvider
{
    SelectQuery getSelectQueryForSystemDeviceStatus(Long deviceType);

    JSONObject getSystemDeviceStatusCount(SelectQuery selectQuery);

    SelectQuery getSelectQueryForUniqueDeviceStatus(Long deviceType);

    JSONObject getUniqueDeviceStatusCount(SelectQuery selectQueryForUniqueDeviceStatus);
}
