/*
 * Wraps a list of supported device bus type beans, so that Jackson reads and writes it under the
 * JSON key busTypes instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class BusTypeWrapperBean {
	@JsonProperty("busTypes")
	private List<SupportedDeviceBusTypesBean> supportedDeviceBusTypesBeans;

	public List<SupportedDeviceBusTypesBean> getSupportedDeviceBusTypesBeans() {
		return supportedDeviceBusTypesBeans;
	}

	public void setSupportedDeviceBusTypesBeans(List<SupportedDeviceBusTypesBean> supportedDeviceBusTypesBeans) {
		this.supportedDeviceBusTypesBeans = supportedDeviceBusTypesBeans;
	}
}
