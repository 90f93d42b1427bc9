/*
 * Copies a root directory's id and name between this bean and a map keyed "rootDirectoryID" and
 * "rootDirectoryName"; absent or null values become 0 and "" in both directions, so the map from
 * fetchMap never holds null.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class RootDirectoryBasicBean {

	private Long rootDirectoryID;
	private String rootDirectoryName;

	public void fillDataFromMap(HashMap<String, Object> data) {
		// The id must be stored as a Long: an Integer under this key makes the cast throw
		// ClassCastException.
		rootDirectoryID = data.get("rootDirectoryID") != null ? (Long) data.get("rootDirectoryID") : 0l;
		rootDirectoryName = data.get("rootDirectoryName") != null ? (String) data.get("rootDirectoryName") : "";
	}

	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("rootDirectoryID", rootDirectoryID != null ? rootDirectoryID : 0l);
		data.put("rootDirectoryName", rootDirectoryName != null ? rootDirectoryName : "");
		return data;
	}

	public Long getRootDirectoryID() {
		return rootDirectoryID;
	}

	public void setRootDirectoryID(Long rootDirectoryID) {
		this.rootDirectoryID = rootDirectoryID;
	}

	public String getRootDirectoryName() {
		return rootDirectoryName;
	}

	public void setRootDirectoryName(String rootDirectoryName) {
		this.rootDirectoryName = rootDirectoryName;
	}
}
