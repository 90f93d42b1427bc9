package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DeviceCreatedWrapper {

	/**
	 * The bean goes in and out of JSON under the key "devicepolicy".
	 */
	@JsonProperty("devicepolicy")
	private PolicyCreatedBean createdWrapperBean;

	public PolicyCreatedBean getCreatedWrapperBean() {
		return createdWrapperBean;
	}

	public void setCreatedWrapperBean(final PolicyCreatedBean createdWrapperBean) {
		this.createdWrapperBean = createdWrapperBean;
	}
}
