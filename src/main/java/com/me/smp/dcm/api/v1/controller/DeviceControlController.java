/*
 * Returns device status counts as JSON text, either system-wide or per unique device. Each
 * endpoint asks the one report provider to build a select query for the optional deviceType, runs
 * that query through the matching count method and returns the result's toString.
 */
package com.me.smp.dcm.api.v1.controller;

import com.me.smp.dcm.core.dataprovider.dcm.IReportDataProvider;
import com.me.smp.dcm.core.dataprovider.dcm.ReportDataProvider;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Device status counts, of all device types or of the one given.
 */
@Path("dcm/devicestatus")
@Produces(MediaType.APPLICATION_JSON)
public class DeviceControlController {

	private final IReportDataProvider reportDataProvider = new ReportDataProvider();

	@GET
	@Path("system")
	public String getSystemDeviceStatusCount(@QueryParam("deviceType") Long deviceType) {
		return reportDataProvider.getSystemDeviceStatusCount(reportDataProvider.getSelectQueryForSystemDeviceStatus(deviceType)).toString();
	}

	@GET
	@Path("unique")
	public String getUniqueDeviceStatusCount(@QueryParam("deviceType") Long deviceType) {
		return reportDataProvider.getUniqueDeviceStatusCount(reportDataProvider.getSelectQueryForUniqueDeviceStatus(deviceType)).toString();
	}
}
