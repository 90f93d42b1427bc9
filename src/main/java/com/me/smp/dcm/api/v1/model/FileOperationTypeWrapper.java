/*
 * Wraps a list of FileOperationType for JSON, where Jackson reads and writes the list under the
 * key "fileoperationtypes" instead of the field name.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class FileOperationTypeWrapper {

	@JsonProperty("fileoperationtypes")
	private List<FileOperationType> fileOperationTypes;

	public List<FileOperationType> getFileOperationTypes() {
		return fileOperationTypes;
	}

	public void setFileOperationTypes(List<FileOperationType> fileOperationTypes) {
		this.fileOperationTypes = fileOperationTypes;
	}
}
