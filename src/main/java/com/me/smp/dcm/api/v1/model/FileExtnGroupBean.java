/*
 * Carries one extension group between JSON and the provider's map form, using the keys id,
 * groupName and extensions. fillDataFromMap and fetchMap convert in opposite directions, and both
 * replace nulls with 0, an empty name and an empty list.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileExtnGroupBean {

	private Long id;
	private String groupName;
	private List<String> extensions;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getGroupName() {
		return groupName;
	}

	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	public List<String> getExtensions() {
		return extensions;
	}

	public void setExtensions(List<String> extensions) {
		this.extensions = extensions;
	}

	/**
	 * Missing keys become 0, "" and an empty list. A present id must be a Long.
	 */
	public void fillDataFromMap(HashMap<String, Object> properties) {
		id = (properties.get("id") != null) ? (long) properties.get("id") : 0;
		groupName = (properties.get("groupName") != null) ? (String) properties.get("groupName") : "";
		extensions = (properties.get("extensions") != null) ? (List<String>) properties.get("extensions") : new ArrayList<>();
	}

	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> properties = new HashMap<>();
		// For a null id this default is an Integer 0, not a Long. The provider parses id from its
		// text, so both forms work.
		properties.put("id", (id != null) ? id : 0);
		properties.put("groupName", (groupName != null) ? groupName : "");
		properties.put("extensions", (extensions != null) ? extensions : new ArrayList<String>());
		return properties;
	}
}
