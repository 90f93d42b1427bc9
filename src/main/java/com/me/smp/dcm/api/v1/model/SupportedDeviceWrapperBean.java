/*
 * Response wrapper that has Jackson write a list of SupportedDeviceBean under the JSON key
 * supportedDevices, the same key that PolicyGetWrapperBean uses for its device list.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SupportedDeviceWrapperBean {

	@JsonProperty("supportedDevices")
	private List<SupportedDeviceBean> supportedDeviceBeans;

	public List<SupportedDeviceBean> getSupportedDeviceBeans() {
		return supportedDeviceBeans;
	}

	public void setSupportedDeviceBeans(List<SupportedDeviceBean> supportedDeviceBeans) {
		this.supportedDeviceBeans = supportedDeviceBeans;
	}
}
