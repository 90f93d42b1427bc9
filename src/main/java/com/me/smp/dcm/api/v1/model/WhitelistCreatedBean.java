/*
 * Reports a created white list. Jackson names the ID whitelistID in JSON, and unless set, the ID
 * is 0 and the type is 1.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class WhitelistCreatedBean {

	@JsonProperty(value="whitelistID")
	private Long iD = 0l;
	
	private Integer whitelistType = 1;

	public Long getiD() {
		return iD;
	}

	public void setiD(Long iD) {
		this.iD = iD;
	}

	public Integer getWhitelistType() {
		return whitelistType;
	}

	public void setWhitelistType(Integer whitelistType) {
		this.whitelistType = whitelistType;
	}
}
