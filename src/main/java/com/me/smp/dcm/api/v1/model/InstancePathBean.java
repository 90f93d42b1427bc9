/*
 * Holds a parent instance path, a device instance path and a device type id as plain properties,
 * with no conversion logic; every field stays null until its setter is called.
 */
package com.me.smp.dcm.api.v1.model;

public class InstancePathBean {
	private  String parentInstancePath;
	private  String deviceInstancePath;
	private  Long deviceTypeId;
	
	public String getParentInstancePath() {
		return parentInstancePath;
	}
	public void setParentInstancePath(String parentInstancePath) {
		this.parentInstancePath = parentInstancePath;
	}
	public String getDeviceInstancePath() {
		return deviceInstancePath;
	}
	public void setDeviceInstancePath(String deviceInstancePath) {
		this.deviceInstancePath = deviceInstancePath;
	}
	public Long getDeviceTypeId() {
		return deviceTypeId;
	}
	public void setDeviceTypeId(Long deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}
	
}
