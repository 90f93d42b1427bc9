/*
 * Response model that is a PolicyBean itself, plus the supported devices and whitelist names
 * attached to it, which Jackson writes under the keys supportedDevices and whitelistNames. A
 * caller fills the base fields in one step with setPolicy, copying them from an existing
 * PolicyBean, and attaches the two lists through their setters in any order.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PolicyGetWrapperBean extends PolicyBean {

	@JsonProperty("supportedDevices")
	private List<SupportedDeviceBean> supportedDeviceBeans;

	@JsonProperty("whitelistNames")
	private List<WhiteListNameBean> whiteListNameBeans;

	public List<SupportedDeviceBean> getSupportedDeviceBeans() {
		return supportedDeviceBeans;
	}

	public void setSupportedDeviceBeans(List<SupportedDeviceBean> supportedDeviceBeans) {
		this.supportedDeviceBeans = supportedDeviceBeans;
	}

	public List<WhiteListNameBean> getWhiteListNameBeans() {
		return whiteListNameBeans;
	}

	public void setWhiteListNameBeans(List<WhiteListNameBean> whiteListNameBeans) {
		this.whiteListNameBeans = whiteListNameBeans;
	}

	/**
	 * Copies fifteen values from policy into this object through getters and setters rather than
	 * keeping a reference to policy. A null policy throws NullPointerException at the first
	 * getter. A PolicyBean property not copied here stays at its previous value in this wrapper.
	 */
	public void setPolicy(PolicyBean policy) {
		this.setAutorunEnabled(policy.getAutorunEnabled());
		this.setDescription(policy.getDescription());
		this.setMultiConfigrationEnabled(policy.getMultiConfigrationEnabled());
		this.setPolicyID(policy.getPolicyID());
		this.setPolicyName(policy.getPolicyName());
		this.setActionType(policy.getActionType());
		this.setPlatformID(policy.getPlatformID());
		this.setCreatedTime(policy.getCreatedTime());
		this.setModifiedTime(policy.getModifiedTime());
		this.setPolicyType(policy.getPolicyType());
		this.setCreatedUser(policy.getCreatedUser());
		this.setCreatedUserID(policy.getCreatedUserID());
		this.setModfiedUser(policy.getModfiedUser());
		this.setModifiedUserID(policy.getModifiedUserID());
		this.setMonitoringEnabled(policy.getMonitoringEnabled());
	}

}
