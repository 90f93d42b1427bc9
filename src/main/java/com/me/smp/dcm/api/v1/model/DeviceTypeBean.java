/*
 * Holds a device type id, class and GUID, with a no-argument constructor and two constructors that
 * set values.
 */
package com.me.smp.dcm.api.v1.model;

public class DeviceTypeBean {
	private Long deviceTypeId;
	private String deviceClass;
	private String deviceGuid;

	public DeviceTypeBean() {

	}

	public DeviceTypeBean(Long deviceTypeId, String deviceClass, String deviceGuid) {
		this.deviceTypeId = deviceTypeId;
		this.deviceClass = deviceClass;
		this.deviceGuid = deviceGuid;
	}

	/**
	 * Leaves deviceGuid null. Use the three-argument constructor or setDeviceGuid when a GUID is
	 * known.
	 */
	public DeviceTypeBean(Long deviceTypeId, String deviceClass) {
		this.deviceTypeId = deviceTypeId;
		this.deviceClass = deviceClass;
	}

	public Long getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(Long deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}

	public String getDeviceClass() {
		return deviceClass;
	}

	public void setDeviceClass(String deviceClass) {
		this.deviceClass = deviceClass;
	}

	public String getDeviceGuid() {
		return deviceGuid;
	}

	public void setDeviceGuid(String deviceGuid) {
		this.deviceGuid = deviceGuid;
	}
}
