/*
 * Describes one device for a temporary access entry: a supported device ID, a name, an exclusion
 * type, two instance paths, vendor and product ID strings and a serial number. fetchMap builds a
 * fresh map of these eight keys, writing 0 or an empty string for null fields. fillDataFromMap
 * reads the same keys back, so a map from one round-trips through the other, with nulls turned
 * into those defaults.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class TemporaryAccessDeviceBean {
	private Long supportedDeviceID;
	private String deviceName;
	private Integer exclusionType;
	private String deviceInstancePath;
	private String parentInstancePath;
	private String vendorHexID;
	private String productHexID;
	private String serialNo;


	/**
	 * Unlike TemporaryAccessBean, this starts from an empty map with no parent keys. Numeric
	 * defaults are boxed as Long 0 for supportedDeviceID and Integer 0 for exclusionType.
	 */
	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> returnMap = new HashMap<>();
		returnMap.put("supportedDeviceID", supportedDeviceID != null ? supportedDeviceID : 0);
		returnMap.put("deviceName", deviceName != null ? deviceName : "");
		returnMap.put("exclusionType", exclusionType != null ? exclusionType : 0);
		returnMap.put("deviceInstancePath", deviceInstancePath != null ? deviceInstancePath : "");
		returnMap.put("parentInstancePath", parentInstancePath != null ? parentInstancePath : "");
		returnMap.put("vendorHexID", vendorHexID != null ? vendorHexID : "");
		returnMap.put("productHexID", productHexID != null ? productHexID : "");
		returnMap.put("serialNo", serialNo != null ? serialNo : "");
		return returnMap;
	}

	/**
	 * Assigns all eight fields, so none is null afterwards, and keys absent from the map reset
	 * fields to defaults rather than keeping earlier values. supportedDeviceID must hold a Long
	 * and exclusionType an Integer; an Integer under supportedDeviceID throws ClassCastException.
	 */
	public void fillDataFromMap(HashMap<String, Object> map) {
		supportedDeviceID = map.get("supportedDeviceID") != null ? (Long) map.get("supportedDeviceID") : 0;
		exclusionType = map.get("exclusionType") != null ? (Integer) map.get("exclusionType") : 0;
		deviceName = map.get("deviceName") != null ? (String) map.get("deviceName") : "";
		deviceInstancePath = map.get("deviceInstancePath") != null ? (String) map.get("deviceInstancePath") : "";
		parentInstancePath = map.get("parentInstancePath") != null ? (String) map.get("parentInstancePath") : "";
		vendorHexID = map.get("vendorHexID") != null ? (String) map.get("vendorHexID") : "";
		productHexID = map.get("productHexID") != null ? (String) map.get("productHexID") : "";
		serialNo = map.get("serialNo") != null ? (String) map.get("serialNo") : "";
	}

	public Long getSupportedDeviceID() {
		return supportedDeviceID;
	}


	public void setSupportedDeviceID(Long supportedDeviceID) {
		this.supportedDeviceID = supportedDeviceID;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}	

	public Integer getExclusionType() {
		return exclusionType;
	}

	public void setExclusionType(Integer exclusionType) {
		this.exclusionType = exclusionType;
	}

	public String getDeviceInstancePath() {
		return deviceInstancePath;
	}

	public void setDeviceInstancePath(String deviceInstancePath) {
		this.deviceInstancePath = deviceInstancePath;
	}

	public String getParentInstancePath() {
		return parentInstancePath;
	}

	public void setParentInstancePath(String parentInstancePath) {
		this.parentInstancePath = parentInstancePath;
	}

	public String getVendorHexID() {
		return vendorHexID;
	}

	public void setVendorHexID(String vendorHexID) {
		this.vendorHexID = vendorHexID;
	}

	public String getProductHexID() {
		return productHexID;
	}

	public void setProductHexID(String productHexID) {
		this.productHexID = productHexID;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
}
