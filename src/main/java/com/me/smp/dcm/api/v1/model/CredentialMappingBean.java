/*
 * Groups credentials under one name, serialized as name and credentiallist. The constructor
 * creates the list empty, so fillCredentialMappingsWithMap can append to it at once and turn each
 * input map into one CredentialsBean.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CredentialMappingBean {

	@JsonProperty("name")
	private String name;

	@JsonProperty("credentiallist")
	private List<CredentialsBean> credentialsBeanList;

	public CredentialMappingBean(){
		credentialsBeanList =  new ArrayList<>();
	}

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public List<CredentialsBean> getCredentialsBeanList() {
		return credentialsBeanList;
	}

	public void setCredentialsBeanList(final List<CredentialsBean> credentialsBeanList) {
		this.credentialsBeanList = credentialsBeanList;
	}

	/**
	 * Appends to the list without clearing it, so calling this twice with the same rows gives
	 * duplicate entries. An empty list adds nothing, and a null argument throws
	 * NullPointerException in the loop.
	 */
	public void fillCredentialMappingsWithMap(final List<HashMap<String, Object>> credentialMap){
		for (HashMap<String, Object> hashMap : credentialMap) {
			CredentialsBean credentialsBean = new CredentialsBean();
			credentialsBean.fillCredentialDetailsWithMap(hashMap);
			this.getCredentialsBeanList().add(credentialsBean);
		}
	}
}
