/*
 * Holds a supported device id and exposes it through one getter.
 */
package com.me.smp.dcm.api.v1.model;

public class WhiteListDeviceBean {

	private Long supportedDeviceID;

	public Long getSupportedDeviceID() {
		return supportedDeviceID;
	}
}
