/*
 * Wraps a list of PolicyStatusBean for JSON, where Jackson maps the list to the key
 * "alldevicepolicy" instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PolicyDeployGetWrapperBean {

	@JsonProperty("alldevicepolicy")
	private List<PolicyStatusBean> policyStatusBeans;

	public List<PolicyStatusBean> getPolicyStatusBeans() {
		return policyStatusBeans;
	}

	public void setPolicyStatusBeans(List<PolicyStatusBean> policyStatusBeans) {
		this.policyStatusBeans = policyStatusBeans;
	}
}
