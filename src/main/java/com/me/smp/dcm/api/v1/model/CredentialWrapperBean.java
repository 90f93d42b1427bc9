/*
 * Builds the credentialMappings JSON payload from a TreeMap of credential rows keyed by group
 * name, making one CredentialMappingBean per key.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.TreeMap;

public class CredentialWrapperBean {

	@JsonProperty("credentialMappings")
	List<CredentialMappingBean> credentialMappingBeanList;

	public CredentialWrapperBean(){
		credentialMappingBeanList = new ArrayList<>();
	}

	public List<CredentialMappingBean> getCredentialMappingBeanList() {
		return credentialMappingBeanList;
	}

	public void setCredentialMappingBeanList(final List<CredentialMappingBean> credentialMappingBeanList) {
		this.credentialMappingBeanList = credentialMappingBeanList;
	}

	/**
	 * Walks the keys in the TreeMap's sorted order, so keys b and a come out as mappings a then b.
	 * Each key's row list goes to the new mapping bean, which fails if that list is null.
	 */
	public void fillCredentialListwithMap(final TreeMap<String,List<HashMap<String,Object>>> credentialList){
		for(String key : credentialList.keySet()){
			CredentialMappingBean credentialMappingBean = new CredentialMappingBean();
			credentialMappingBean.setName(key);
			credentialMappingBean.fillCredentialMappingsWithMap(credentialList.get(key));
			this.getCredentialMappingBeanList().add(credentialMappingBean);
		}
	}
}
