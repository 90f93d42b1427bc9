/*
 * Wraps a list of FileExtensionBean for JSON, where the list is read and written under the key
 * "fileextensions" instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FileExtensionWrapper {

	@JsonProperty("fileextensions")
	private List<FileExtensionBean> fileExtensions;

	public List<FileExtensionBean> getFileExtensions() {
		return fileExtensions;
	}

	public void setFileExtensions(List<FileExtensionBean> fileExtensions) {
		this.fileExtensions = fileExtensions;
	}
}
