/*
 * Response wrapper that has Jackson write a list of root directories, typed as
 * RootDirectoryBasicBean, under the JSON key rootdirectory rather than under the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class RootDirectoryWrapperBean {

	@JsonProperty("rootdirectory")
	private List<RootDirectoryBasicBean> rootDirectoryBasicBeans;

	public List<RootDirectoryBasicBean> getRootDirectoryBasicBeans() {
		return rootDirectoryBasicBeans;
	}

	public void setRootDirectoryBasicBeans(List<RootDirectoryBasicBean> rootDirectoryBasicBeans) {
		this.rootDirectoryBasicBeans = rootDirectoryBasicBeans;
	}
}
