/*
 * Describes one device instance and converts it to and from a map keyed by the field names.
 * fetchMap and fillDeviceWithProperties use the same ten keys, so a map from one can feed the
 * other. Both replace missing values with defaults, but the status default differs: fetchMap
 * writes 1 for a null status, while fillDeviceWithProperties reads a missing status as 0. Every
 * other string field defaults to an empty string in both directions.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class DeviceBean {
	private Long deviceInstanceId;
	private String deviceInstancePath;
	private String parentDeviceInstancePath;
	private String deviceName;
	private String manufacturer;
	private Integer status;
	private String customDeviceName;
	/**
	 * The map methods pass vendor and product ids through unchanged as strings.
	 */
	private String vendorHexId;
	private String productHexId;
	private String serialNo;

	/**
	 * Builds a new map on each call. Null strings become empty strings and a null status becomes
	 * Integer 1. A null id becomes 0L: the conditional mixes Long with int, so its result is a
	 * long, which boxes back to Long. That lets the Long cast in fillDeviceWithProperties accept
	 * the map.
	 */
	public HashMap<String,Object> fetchMap(){
		HashMap<String,Object> customDeviceNameMap = new HashMap<>();
		customDeviceNameMap.put("deviceInstanceId", this.deviceInstanceId != null?this.deviceInstanceId:0);
		customDeviceNameMap.put("deviceInstancePath", this.deviceInstancePath != null?this.deviceInstancePath:"");
		customDeviceNameMap.put("parentDeviceInstancePath", this.parentDeviceInstancePath != null?this.parentDeviceInstancePath:"");
		customDeviceNameMap.put("deviceName", this.deviceName != null?this.deviceName:"");
		customDeviceNameMap.put("manufacturer", this.manufacturer != null?this.manufacturer:"");
		customDeviceNameMap.put("status", this.status != null?this.status:1);
		customDeviceNameMap.put("customDeviceName", this.customDeviceName != null ? this.customDeviceName : "");
		customDeviceNameMap.put("vendorHexId", this.vendorHexId != null ? this.vendorHexId : "");
		customDeviceNameMap.put("productHexId", this.productHexId != null ? this.productHexId : "");
		customDeviceNameMap.put("serialNo", this.serialNo != null ? this.serialNo : "");
		return customDeviceNameMap;
	}

	/**
	 * Does nothing when the map is null and keeps the earlier values. Otherwise it overwrites
	 * every field. Strings go through toString, with an empty string for missing keys.
	 * deviceInstanceId needs a Long value: an Integer such as 5 throws ClassCastException. status
	 * needs an Integer. A missing id becomes 0L and a missing status 0.
	 */
	public void fillDeviceWithProperties(HashMap<String, Object> paramsMap) {
		if (paramsMap != null) {
			this.deviceInstanceId = paramsMap.get("deviceInstanceId") != null ? (Long) paramsMap.get("deviceInstanceId") : 0L;
			this.deviceInstancePath = paramsMap.get("deviceInstancePath") != null ? paramsMap.get("deviceInstancePath").toString() : "";
			this.parentDeviceInstancePath = paramsMap.get("parentDeviceInstancePath") != null ? paramsMap.get("parentDeviceInstancePath").toString() : "";
			this.deviceName = paramsMap.get("deviceName") != null ? paramsMap.get("deviceName").toString() : "";
			this.manufacturer = paramsMap.get("manufacturer") != null ? paramsMap.get("manufacturer").toString() : "";
			this.status = paramsMap.get("status") != null ? (int) paramsMap.get("status") : 0;
			this.customDeviceName = paramsMap.get("customDeviceName") != null ? paramsMap.get("customDeviceName").toString() : "";
			this.vendorHexId = paramsMap.get("vendorHexId") != null ? paramsMap.get("vendorHexId").toString() : "";
			this.productHexId = paramsMap.get("productHexId") != null ? paramsMap.get("productHexId").toString() : "";
			this.serialNo = paramsMap.get("serialNo") != null ? paramsMap.get("serialNo").toString() : "";
		}
	}


	public Long getDeviceInstanceId() {
		return deviceInstanceId;
	}

	public void setDeviceInstanceId(Long deviceInstanceId) {
		this.deviceInstanceId = deviceInstanceId;
	}

	public String getDeviceInstancePath() {
		return deviceInstancePath;
	}

	public void setDeviceInstancePath(String deviceInstancePath) {
		this.deviceInstancePath = deviceInstancePath;
	}

	public String getParentDeviceInstancePath() {
		return parentDeviceInstancePath;
	}

	public void setParentDeviceInstancePath(String parentDeviceInstancePath) {
		this.parentDeviceInstancePath = parentDeviceInstancePath;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getManufacturer() {
		return manufacturer;
	}

	public void setManufacturer(String manufacturer) {
		this.manufacturer = manufacturer;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getCustomDeviceName() {
		return customDeviceName;
	}

	public void setCustomDeviceName(String customDeviceName) {
		this.customDeviceName = customDeviceName;
	}

	public String getVendorHexId() {
		return vendorHexId;
	}

	public void setVendorHexId(String vendorHexId) {
		this.vendorHexId = vendorHexId;
	}

	public String getProductHexId() {
		return productHexId;
	}

	public void setProductHexId(String productHexId) {
		this.productHexId = productHexId;
	}

	public String getSerialNo() {
		return serialNo;
	}

	public void setSerialNo(String serialNo) {
		this.serialNo = serialNo;
	}
}
