/*
 * Response wrapper that has Jackson write a list of SupportedDeviceBean under the JSON key
 * supportedauditdevices; it matches SupportedDeviceWrapperBean in shape, and only the key differs.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SupportedAuditDeviceWrapperBean {
	
	@JsonProperty("supportedauditdevices")
	private List<SupportedDeviceBean> supportedDeviceBeans;

	public List<SupportedDeviceBean> getSupportedDeviceBeans() {
		return supportedDeviceBeans;
	}

	public void setSupportedDeviceBeans(List<SupportedDeviceBean> supportedDeviceBeans) {
		this.supportedDeviceBeans = supportedDeviceBeans;
	}
}
