/*
 * Wraps white-list name beans so Jackson reads and writes the list under the JSON key
 * whitelistNames instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class WhiteListNameWrapperBean {
	@JsonProperty(value="whitelistNames")
	private List<WhiteListNameBean> whiteListBeans;

	public void setWhiteListBeans(List<WhiteListNameBean> whiteListBeans) {
		this.whiteListBeans = whiteListBeans;
	}

	public List<WhiteListNameBean> getWhiteListBeans() {
		return whiteListBeans;
	}
}
