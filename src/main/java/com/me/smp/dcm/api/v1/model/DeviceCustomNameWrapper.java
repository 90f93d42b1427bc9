package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceCustomNameWrapper {

	/**
	 * A single DeviceBean goes in and out of JSON under the plural key "devices".
	 */
	@JsonProperty("devices")
	private DeviceBean deviceBean;

	public DeviceBean getDeviceBean() {
		return deviceBean;
	}

	public void setDeviceBean(final DeviceBean deviceBean) {
		this.deviceBean = deviceBean;
	}
}
