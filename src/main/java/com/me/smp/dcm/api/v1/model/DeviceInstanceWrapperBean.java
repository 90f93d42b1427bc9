/*
 * Wraps a single WhiteListDeviceBean under the JSON key deviceinstancepaths. The field is public
 * and also has accessors.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceInstanceWrapperBean {
	@JsonProperty("deviceinstancepaths")
	public WhiteListDeviceBean deviceInstancePaths;

	public WhiteListDeviceBean getDeviceInstancePaths() {
		return deviceInstancePaths;
	}

	public void setDeviceInstancePaths(WhiteListDeviceBean deviceInstancePaths) {
		this.deviceInstancePaths = deviceInstancePaths;
	}
}
