/*
 * Holds a supported device ID, a status code and a list of device-to-bus IDs. The no-argument
 * constructor lets Jackson create the bean from JSON, and the three-argument constructor builds it
 * in one step.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.List;

public class SupportedDeviceClientBean {
	/**
	 * This ID is Integer, while SupportedDeviceBusTypesBean holds its supportedDeviceID as Long.
	 */
	private Integer supportedDeviceID;
	private Integer statusCode;
	private List<Long> devtobusID;

	public SupportedDeviceClientBean() {
		super();
	}

	public SupportedDeviceClientBean(Integer supportedDeviceID, Integer statusCode, List<Long> devtobusID) {
		super();
		this.supportedDeviceID = supportedDeviceID;
		this.statusCode = statusCode;
		// Keeps the caller's list reference as given, so later changes to that list show up here.
		this.devtobusID = devtobusID;
	}

	public Integer getSupportedDeviceID() {
		return supportedDeviceID;
	}

	public void setSupportedDeviceID(Integer supportedDeviceID) {
		this.supportedDeviceID = supportedDeviceID;
	}

	public Integer getStatusCode() {
		return statusCode;
	}

	public void setStatusCode(Integer statusCode) {
		this.statusCode = statusCode;
	}

	public List<Long> getDevtobusID() {
		return devtobusID;
	}

	public void setDevtobusID(List<Long> devtobusID) {
		this.devtobusID = devtobusID;
	}
}
