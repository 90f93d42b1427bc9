/*
 * Nests a created white-list bean under the JSON key whitelist, so Jackson reads and writes it as
 * one inner object, which is null until set.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WhitelistCreatedWrapperBean {

	@JsonProperty(value="whitelist")
	private WhitelistCreatedBean whitelistCreatedBean;

	public WhitelistCreatedBean getWhitelistCreatedBean() {
		return whitelistCreatedBean;
	}

	public void setWhitelistCreatedBean(WhitelistCreatedBean whitelistCreatedBean) {
		this.whitelistCreatedBean = whitelistCreatedBean;
	}
}
