/*
 * Holds a subdirectory's ID and name and converts them to and from a HashMap<String, Object>;
 * SubDirectoryBean extends this class and both conversions.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class SubDirectoryBasicBean {

	private Long subDirectoryID;
	private String subDirectoryName;

	/**
	 * A missing or null ID becomes 0 and a missing name becomes an empty string. An ID stored as
	 * any type other than Long throws ClassCastException.
	 */
	public void fillDataFromMap(HashMap<String, Object> data) {
		subDirectoryID = data.get("subDirectoryID") != null ? (Long) data.get("subDirectoryID") : 0l;
		subDirectoryName = data.get("subDirectoryName") != null ? (String) data.get("subDirectoryName") : "";
	}

	/**
	 * Returns a new map on each call. Nulls are written as 0 or "", so neither key maps to null,
	 * and subclasses add their own keys to this map.
	 */
	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("subDirectoryID", subDirectoryID != null ? subDirectoryID : 0l);
		data.put("subDirectoryName", subDirectoryName != null ? subDirectoryName : "");
		return data;
	}

	public Long getSubDirectoryID() {
		return subDirectoryID;
	}
	
	public void setSubDirectoryID(Long subDirectoryID) {
		this.subDirectoryID = subDirectoryID;
	}
	
	public String getSubDirectoryName() {
		return subDirectoryName;
	}
	
	public void setSubDirectoryName(String subDirectoryName) {
		this.subDirectoryName = subDirectoryName;
	}
}
