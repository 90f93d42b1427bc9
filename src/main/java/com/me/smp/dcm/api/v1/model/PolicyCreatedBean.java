/*
 * Reads and writes a created policy's id under the JSON key "policyID"; the id is 0 when no value
 * is given.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PolicyCreatedBean {

	@JsonProperty("policyID")
	private Long iD = 0l;

	public Long getiD() {
		return iD;
	}

	public void setiD(Long iD) {
		this.iD = iD;
	}
}
