/*
 * Describes one shadow location: its path, a size limit, flags for subdirectories and hidden
 * files, excluded extensions as a single string, and credential details. It converts these to and
 * from a map. fetchMap and fillMap use the same keys, so a map made by fetchMap fills an equal
 * bean back. The JSON name of the extensions field differs from its map key.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FileShadowWrapperBean {

	private String fileShadowPath;
	private Long maxFileShadowSize;
	private boolean includeSubDirectories;
	private boolean includeHiddenFiles;
	/**
	 * JSON uses "excludedExtensions", while fetchMap and fillMap use "excludedFileExtensions";
	 * changing one name does not change the other.
	 */
	@JsonProperty("excludedExtensions")
	private String excludedFileExtensions;
	private List<CredentialsBean> credentialDetails;

	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> fileShadowmap = new HashMap<>();
		fileShadowmap.put("fileShadowPath", (fileShadowPath != null) ? fileShadowPath : "");
		// The default 0l keeps the entry a Long in both branches, so fillMap's (Long) cast accepts
		// it on the way back.
		fileShadowmap.put("maxFileShadowSize", (maxFileShadowSize != null) ? maxFileShadowSize : 0l);
		fileShadowmap.put("includeHiddenFiles", includeHiddenFiles);
		fileShadowmap.put("includeSubDirectories", includeSubDirectories);
		// Unlike the other entries, this one has no default, so a null field puts a null value,
		// which fillMap then reads back as "".
		fileShadowmap.put("excludedFileExtensions",getExcludedFileExtensions());
		fileShadowmap.put("credentialDetails",getCredentialDetails()!=null?getCredentialDetails():new ArrayList<>());
		return fileShadowmap;
	}

	public void fillMap(HashMap<String, Object> fileShadowmap) {
		fileShadowPath = (fileShadowmap.get("fileShadowPath") != null) ? (String) fileShadowmap.get("fileShadowPath") : "";
		maxFileShadowSize = (fileShadowmap.get("maxFileShadowSize") != null) ?(Long) fileShadowmap.get("maxFileShadowSize") : 0l;
		// Missing flags default to true here, whereas a newly constructed bean starts with both
		// primitive flags false.
		includeHiddenFiles = (fileShadowmap.get("includeHiddenFiles") != null) ?(Boolean) fileShadowmap.get("includeHiddenFiles") : true;
		includeSubDirectories = (fileShadowmap.get("includeSubDirectories") != null) ? (Boolean)fileShadowmap.get("includeSubDirectories") : true;
		excludedFileExtensions = (fileShadowmap.get("excludedFileExtensions") != null) ? (String)fileShadowmap.get("excludedFileExtensions") : "";
		// The value must be an ArrayList instance for this cast to pass; the element type is not
		// checked at this point.
		credentialDetails = (fileShadowmap.get("credentialDetails") != null) ? (ArrayList)fileShadowmap.get("credentialDetails") : new ArrayList<CredentialsBean>();

	}

	public String getFileShadowPath() {
		return fileShadowPath;
	}

	public void setFileShadowPath(String fileShadowPath) {
		this.fileShadowPath = fileShadowPath;
	}

	public Long getMaxFileShadowSize() {
		return maxFileShadowSize;
	}

	public void setMaxFileShadowSize(Long maxFileBackupSize) {
		this.maxFileShadowSize = maxFileBackupSize;
	}

	public String getExcludedFileExtensions() {
		return excludedFileExtensions;
	}

	public void setExcludedFileExtensions(String excludedFileExtensions) {
		this.excludedFileExtensions = excludedFileExtensions;
	}

	public boolean getIncludeSubDirectories() {
		return includeSubDirectories;
	}

	public void setIncludeSubDirectories(boolean includeSubDirectories) {
		this.includeSubDirectories = includeSubDirectories;
	}

	public boolean getIncludeHiddenFiles() {
		return includeHiddenFiles;
	}

	public void setIncludeHiddenFiles(boolean includeHiddenFiles) {
		this.includeHiddenFiles = includeHiddenFiles;
	}

	public List<CredentialsBean> getCredentialDetails() {
		return credentialDetails;
	}

	public void setCredentialDetails(List<CredentialsBean> credentialDetails) {
		this.credentialDetails = credentialDetails;
	}

}
