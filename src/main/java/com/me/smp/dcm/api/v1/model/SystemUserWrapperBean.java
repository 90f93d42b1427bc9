/*
 * Response wrapper that has Jackson write a list of UserNameBean under the JSON key systemusers
 * rather than under the field name users.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.me.smp.common.api.v1.model.helpermodel.UserNameBean;

import java.util.List;

public class SystemUserWrapperBean {
	@JsonProperty("systemusers")
	private List<UserNameBean> users;

	public List<UserNameBean> getUsers() {
		return users;
	}

	public void setUsers(List<UserNameBean> users) {
		this.users = users;
	}

}
