/*
 * Adds root and parent directory IDs plus file and folder counts to the subdirectory ID and name.
 * Each map override calls the parent first, so a filled bean or returned map covers the ID and
 * name as well as the four extra keys. A missing or null value becomes 0 when reading and when
 * writing.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class SubDirectoryBean extends SubDirectoryBasicBean {

	private Long rootDirectoryID;
	private Long parentDirectoryID;
	private Long fileCount;
	private Long folderCount;

	@Override
	public void fillDataFromMap(HashMap<String, Object> data) {
		super.fillDataFromMap(data);
		// Values must be Long. For example, {"parentDirectoryID": 5L} fills 5, while
		// rootDirectoryID, fileCount and folderCount fall back to 0 and the name falls back to "".
		rootDirectoryID = data.get("rootDirectoryID") != null ? (Long) data.get("rootDirectoryID") : 0l;
		parentDirectoryID = data.get("parentDirectoryID") != null ? (Long) data.get("parentDirectoryID") : 0l;
		fileCount = data.get("fileCount") != null ? (Long) data.get("fileCount") : 0l;
		folderCount = data.get("folderCount") != null ? (Long) data.get("folderCount") : 0l;
	}

	@Override
	public HashMap<String, Object> fetchMap() {
		// Writes the same keys that fillDataFromMap reads, so feeding this map back reproduces
		// every value, except that a null becomes 0.
		HashMap<String, Object> data = super.fetchMap();
		data.put("rootDirectoryID", rootDirectoryID != null ? rootDirectoryID : 0l);
		data.put("parentDirectoryID", parentDirectoryID != null ? parentDirectoryID : 0l);
		data.put("fileCount", fileCount != null ? fileCount : 0l);
		data.put("folderCount", folderCount != null ? folderCount : 0l);
		return data;
	}
	
	public Long getRootDirectoryID() {
		return rootDirectoryID;
	}
	
	public void setRootDirectoryID(Long rootDirectoryID) {
		this.rootDirectoryID = rootDirectoryID;
	}
	
	public Long getParentDirectoryID() {
		return parentDirectoryID;
	}
	
	public void setParentDirectoryID(Long parentDirectoryID) {
		this.parentDirectoryID = parentDirectoryID;
	}
	
	public Long getFileCount() {
		return fileCount;
	}
	
	public void setFileCount(Long fileCount) {
		this.fileCount = fileCount;
	}

	public Long getFolderCount() {
		return folderCount;
	}
	
	public void setFolderCount(Long folderCount) {
		this.folderCount = folderCount;
	}
}
