/*
 * Adds a resource ID and four file and folder counts to RootDirectoryBasicBean, and converts the
 * bean to and from a HashMap<String, Object> keyed by field name. Each override calls the parent
 * first, so the parent handles the base keys and this class then reads or writes its five extra
 * keys. A missing or null value becomes 0 in both directions.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class RootDirectoryBean extends RootDirectoryBasicBean {

	private Long resourceID;
	/**
	 * The map key is spelled fileCont to match this field, so code that builds the map must use
	 * that spelling.
	 */
	private Long fileCont;
	private Long folderCount;
	private Long totalFolderCount;
	private Long totalFileCount;

	@Override
	public void fillDataFromMap(HashMap<String, Object> data) {
		super.fillDataFromMap(data);
		// Each value must already be a Long; an Integer in the map makes the cast throw
		// ClassCastException. A missing key and a null value both become 0, so an empty map gives
		// resourceID 0.
		resourceID = data.get("resourceID") != null ? (Long) data.get("resourceID") : 0l;
		totalFileCount = data.get("totalFileCount") != null ? (Long) data.get("totalFileCount") : 0l;
		totalFolderCount = data.get("totalFolderCount") != null ? (Long) data.get("totalFolderCount") : 0l;
		fileCont = data.get("fileCont") != null ? (Long) data.get("fileCont") : 0l;
		folderCount = data.get("folderCount") != null ? (Long) data.get("folderCount") : 0l;
	}

	@Override
	public HashMap<String, Object> fetchMap() {
		// Starts from the parent's map, so the result holds the base keys plus these five. A count
		// set to null through a setter is written as 0, so one round trip through fetchMap and
		// fillDataFromMap turns a null count into 0.
		HashMap<String, Object> data = super.fetchMap();
		data.put("resourceID", resourceID != null ? resourceID : 0l);
		data.put("totalFileCount", totalFileCount != null ? totalFileCount : 0l);
		data.put("totalFolderCount", totalFolderCount != null ? totalFolderCount : 0l);
		data.put("fileCont", fileCont != null ? fileCont : 0l);
		data.put("folderCount", folderCount != null ? folderCount : 0l);
		return data;
	}

	
	public Long getResourceID() {
		return resourceID;
	}
	
	public void setResourceID(Long resourceID) {
		this.resourceID = resourceID;
	}

	public Long getFileCont() {
		return fileCont;
	}
	
	public void setFileCont(Long fileCont) {
		this.fileCont = fileCont;
	}

	public Long getFolderCount() {
		return folderCount;
	}
	
	public void setFolderCount(Long folderCount) {
		this.folderCount = folderCount;
	}
	
	public Long getTotalFolderCount() {
		return totalFolderCount;
	}
	
	public void setTotalFolderCount(Long totalFolderCount) {
		this.totalFolderCount = totalFolderCount;
	}
	
	public Long getTotalFileCount() {
		return totalFileCount;
	}
	
	public void setTotalFileCount(Long totalFileCount) {
		this.totalFileCount = totalFileCount;
	}
}
