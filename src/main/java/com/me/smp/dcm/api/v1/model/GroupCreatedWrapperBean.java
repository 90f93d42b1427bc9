/*
 * Carries a resource id and a collection id, which Jackson writes inside a wrapper object keyed
 * "dpcollection"; unknown JSON properties are ignored when reading.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("dpcollection")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class GroupCreatedWrapperBean {
	
	private Long resourceID;
	private Long collectionID;
	
	public Long getCollectionID() {
		return collectionID;
	}

	public void setCollectionID(Long collectionID) {
		this.collectionID = collectionID;
	}

	public Long getResourceID() {
		return resourceID;
	}

	public void setResourceID(Long resourceID) {
		this.resourceID= resourceID;
	}
}
