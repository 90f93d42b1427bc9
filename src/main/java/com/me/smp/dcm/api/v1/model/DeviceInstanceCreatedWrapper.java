package com.me.smp.dcm.api.v1.model;

public class DeviceInstanceCreatedWrapper {

	private Long deviceInstanceID;

	public Long getDeviceInstanceID() {
		return deviceInstanceID;
	}

	/**
	 * This bean has no Jackson annotations, so the JSON name comes from the getter.
	 */
	public void setDeviceInstanceID(final Long deviceInstanceID) { this.deviceInstanceID = deviceInstanceID;}
}
