/*
 * Pairs a device type ID with a supported device type ID. The bean is built empty and filled
 * through setters, or built in one step with the two-argument constructor.
 */
package com.me.smp.dcm.api.v1.model;

public class SupportedDeviceTypeBean {

	private Long deviceTypeId;
	private Long supportedDeviceTypeId;

	public SupportedDeviceTypeBean() {
		super();
	}

	/**
	 * Both arguments are Long, so swapping their order still compiles. Pass the device type ID
	 * first.
	 */
	public SupportedDeviceTypeBean(Long deviceTypeId, Long supportedDeviceTypeId) {
		super();
		this.deviceTypeId = deviceTypeId;
		this.supportedDeviceTypeId = supportedDeviceTypeId;
	}

	public Long getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(Long deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}

	public Long getSupportedDeviceTypeId() {
		return supportedDeviceTypeId;
	}

	public void setSupportedDeviceTypeId(Long supportedDeviceTypeId) {
		this.supportedDeviceTypeId = supportedDeviceTypeId;
	}
}
