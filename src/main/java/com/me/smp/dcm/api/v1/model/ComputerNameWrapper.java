/*
 * Wraps a list of resource name beans for JSON, where Jackson maps the list to the key
 * computerresource instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.me.smp.common.api.v1.model.helpermodel.ResourceNameBean;

import java.util.List;

public class ComputerNameWrapper {

	@JsonProperty("computerresource")
	private List<ResourceNameBean> computers;

	public List<ResourceNameBean> getComputers() {
		return computers;
	}

	public void setComputers(final List<ResourceNameBean> computers) {
		this.computers = computers;
	}
}
