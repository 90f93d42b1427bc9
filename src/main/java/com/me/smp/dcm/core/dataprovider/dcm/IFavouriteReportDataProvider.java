/*
 * Declares reading a customer's favourite reports and adding or updating one from a map, which
 * returns a Long.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import java.util.HashMap;
import java.util.List;
import java.util.Properties;

public interface IFavouriteReportDataProvider
{
    public List<Properties> getFavouriteReports(Long customerId);

    public Long addUpdateFavouriteReport(HashMap<String, Object> reportProps);
}
