/*
 * Carries a file extension and its numeric id, and converts them to and from a string-keyed map
 * whose keys "id" and "extn" are shared by fetchMap and fillDataFromMap.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class FileExtensionBean {
	
	private Long id;
	private String extn;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getExtn() {
		return extn;
	}

	public void setExtn(String extn) {
		this.extn = extn;
	}

	public void fillDataFromMap(HashMap<String, Object> properties) {
		// The id entry must be a Long, because the cast unboxes through Long and an Integer throws
		// ClassCastException; a missing key gives 0.
		id = (properties.get("id") != null) ? (long) properties.get("id") : 0;
		extn = (properties.get("extn") != null) ? (String) properties.get("extn") : "";
	}

	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> properties = new HashMap<>();
		properties.put("id", (id != null) ? id : 0);
		properties.put("extn", (extn != null) ? extn : "");
		return properties;
	}
}
