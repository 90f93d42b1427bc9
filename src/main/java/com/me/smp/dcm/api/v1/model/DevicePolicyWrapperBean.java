/*
 * Wraps a PolicyDeviceWrapperBean so that Jackson maps it to the JSON key devicepolicy.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DevicePolicyWrapperBean {
	@JsonProperty("devicepolicy")
	private PolicyDeviceWrapperBean device;

	public PolicyDeviceWrapperBean getDevice() {
		return device;
	}

	public void setDevice(final PolicyDeviceWrapperBean device) {
		this.device = device;
	}
}
