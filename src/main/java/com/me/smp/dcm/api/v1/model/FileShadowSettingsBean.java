/*
 * Holds remote shadow paths, excluded extensions and credentials as string lists, plus a maximum
 * shadow size, all non-null when the bean is first built.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.ArrayList;

public class FileShadowSettingsBean {

	private ArrayList<String> remoteShadowPaths;
	private ArrayList<String> excludedFileExtensions;
	private ArrayList<String> credentialList;
	private Long maxFileShadowSize;

	/**
	 * Because the lists start empty and the size starts at 0, callers can add to a list taken from
	 * a getter without a null check, until a setter replaces it.
	 */
	public FileShadowSettingsBean() {
		remoteShadowPaths = new ArrayList<String>();
		excludedFileExtensions = new ArrayList<String>();
		credentialList = new ArrayList<String>();
		maxFileShadowSize = 0l;
	}

	public ArrayList<String> getRemoteShadowPaths() {
		return remoteShadowPaths;
	}

	/**
	 * The given list itself is stored, so later changes the caller makes to it show through the
	 * getter.
	 */
	public void setRemoteShadowPaths(ArrayList<String> remoteShadowPaths) {
		this.remoteShadowPaths = remoteShadowPaths;
	}

	public ArrayList<String> getExcludedFileExtensions() {
		return excludedFileExtensions;
	}

	public void setExcludedFileExtensions(ArrayList<String> excludedFileExtensions) {
		this.excludedFileExtensions = excludedFileExtensions;
	}

	public ArrayList<String> getCredentialList() {
		return credentialList;
	}

	public void setCredentialList(ArrayList<String> credentialList) {
		this.credentialList = credentialList;
	}

	public Long getMaxFileShadowSize() {
		return maxFileShadowSize;
	}

	public void setMaxFileShadowSize(Long maxFileBackupSize) {
		this.maxFileShadowSize = maxFileBackupSize;
	}
}
