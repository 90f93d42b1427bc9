/*
 * Holds file-access rules for a trusted device: lists of access settings and file extensions, a
 * maximum file size, an allowEncrypted flag and nested shadow settings. It has plain getters and
 * setters and no defaults, except that allowEncrypted starts false.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.List;

public class TrustedDeviceFileAccessBean {

	private List<String> fileAccessSettings;
	private List<String> fileExtensions;
	private Long maxAllowedFileSize;
	private boolean allowEncrypted;
	private FileShadowSettingsBean fileShadowSettings;


	/**
	 * Returns the stored list itself, so changes made through it, or through the list passed to
	 * the setter, are shared with this bean.
	 */
	public List<String> getFileAccessSettings() {
		return fileAccessSettings;
	}

	public void setFileAccessSettings(List<String> fileAccessSettings) {
		this.fileAccessSettings = fileAccessSettings;
	}

	public List<String> getFileExtensions() {
		return fileExtensions;
	}

	public void setFileExtensions(List<String> fileExtensions) {
		this.fileExtensions = fileExtensions;
	}

	public Long getMaxAllowedFileSize() {
		return maxAllowedFileSize;
	}

	public void setMaxAllowedFileSize(Long maxAllowedFileSize) {
		this.maxAllowedFileSize = maxAllowedFileSize;
	}

	public FileShadowSettingsBean getFileShadowSettings() {
		return fileShadowSettings;
	}

	public void setFileShadowSettings(FileShadowSettingsBean fileShadowSettings) {
		this.fileShadowSettings = fileShadowSettings;
	}

	public boolean getAllowEncrypted() {
		return allowEncrypted;
	}

	public void setAllowEncrypted(boolean allowEncrypted) {
		this.allowEncrypted = allowEncrypted;
	}
}
