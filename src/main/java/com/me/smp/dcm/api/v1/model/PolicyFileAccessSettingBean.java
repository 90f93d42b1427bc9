/*
 * Holds file access rules for reading, USB copy, file creation, execution, encrypted files and
 * Bluetooth transfer, plus an extension string and a maximum file size. It converts these to and
 * from a string-keyed map. fillDataFromMap and fetchMap share key names, so a map from fetchMap
 * refills an equal bean, except that a size of -1 comes back as 0.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class PolicyFileAccessSettingBean {

	private boolean enableFileRead;
	private boolean blockUSBCopy;
	private boolean blockFileCreation;
	private boolean blockFileExecution;
	private boolean allowEncrypted;
	private String fileExtension;
	private Long maxFileSize;
	/**
	 * This is the only flag held as a boxed Boolean, so it alone can be null; fetchMap writes
	 * false in that case.
	 */
	private Boolean blockFileTransferViaBluetooth;

	public boolean isEnableFileRead() {
		return enableFileRead;
	}

	public void setEnableFileRead(boolean enableFileRead) {
		this.enableFileRead = enableFileRead;
	}

	public boolean isBlockUSBCopy() {
		return blockUSBCopy;
	}

	public void setBlockUSBCopy(boolean blockUSBCopy) {
		this.blockUSBCopy = blockUSBCopy;
	}

	public boolean isBlockFileCreation() {
		return blockFileCreation;
	}

	public void setBlockFileCreation(boolean blockFileCreation) {
		this.blockFileCreation = blockFileCreation;
	}

	public boolean isBlockFileExecution() {
		return blockFileExecution;
	}

	public void setBlockFileExecution(boolean blockFileExecution) {
		this.blockFileExecution = blockFileExecution;
	}

	public boolean isAllowEncrypted() {
		return allowEncrypted;
	}

	public void setAllowEncrypted(boolean allowEncrypted) {
		this.allowEncrypted = allowEncrypted;
	}

	public String getFileExtension() {
		return fileExtension;
	}

	public void setFileExtension(String fileExtension) {
		this.fileExtension = fileExtension;
	}

	public Long getMaxFileSize() {
		return maxFileSize;
	}

	public void setMaxFileSize(Long maxFileSize) {
		this.maxFileSize = maxFileSize;
	}

	public Boolean getBlockFileTransferViaBluetooth() {
		return blockFileTransferViaBluetooth;
	}

	public void setBlockFileTransferViaBluetooth(Boolean blockFileTransferViaBluetooth) {
		this.blockFileTransferViaBluetooth = blockFileTransferViaBluetooth;
	}

	/**
	 * Each present Boolean entry unboxes into its primitive field, and a missing one gives false;
	 * the cast needs a Boolean, so the string "true" throws ClassCastException.
	 */
	public void fillDataFromMap(HashMap<String, Object> properties) {
		enableFileRead = (properties.get("enableFileRead") != null) ? (Boolean) properties.get("enableFileRead") : false;
		blockUSBCopy = (properties.get("blockUSBCopy") != null) ? (Boolean) properties.get("blockUSBCopy") : false;
		blockFileCreation = (properties.get("blockFileCreation") != null) ? (Boolean) properties.get("blockFileCreation") : false;
		blockFileExecution = (properties.get("blockFileExecution") != null) ? (Boolean) properties.get("blockFileExecution") : false;
		allowEncrypted = (properties.get("allowEncrypted") != null) ? (Boolean) properties.get("allowEncrypted") : false;
		fileExtension = (properties.get("fileExtension") != null) ? (String) properties.get("fileExtension") : "";
		// The entry must be a Long; the long result is boxed into the field, and a missing key
		// gives 0.
		maxFileSize = (properties.get("maxFileSize") != null) ? (long) properties.get("maxFileSize") : 0;
		blockFileTransferViaBluetooth = (properties.get("blockFileTransferViaBluetooth") != null) ? (Boolean) properties.get("blockFileTransferViaBluetooth") : false;
		}

	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> properties = new HashMap<>();
		// The five primitive flags cannot be null, so they go into the map unchanged.
		properties.put("enableFileRead", enableFileRead);
		properties.put("blockUSBCopy", blockUSBCopy);
		properties.put("blockFileCreation", blockFileCreation);
		properties.put("blockFileExecution", blockFileExecution);
		properties.put("allowEncrypted", allowEncrypted);
		properties.put("fileExtension", (fileExtension != null) ? fileExtension : "");
		properties.put("blockFileTransferViaBluetooth", (blockFileTransferViaBluetooth != null) ? blockFileTransferViaBluetooth : false);
		// Both null and -1 are written as 0; the int 0 promotes to long, so the map holds a Long
		// in every case, for example -1 becomes 0L and 4096 stays 4096L.
		properties.put("maxFileSize",(maxFileSize==null || maxFileSize==-1)?0:maxFileSize);
		return properties;
	}
}
