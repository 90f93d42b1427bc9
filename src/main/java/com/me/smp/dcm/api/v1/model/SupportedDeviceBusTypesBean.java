/*
 * Links a supported device to a bus type through an allowed flag, and converts the bean to and
 * from a HashMap<String, Object>. In that map, the key isAllowed carries the flag.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class SupportedDeviceBusTypesBean {
	private Long devToBusID;
	private Long supportedDeviceID;
	private String busTypeName;
	/**
	 * The flag is primitive, so it defaults to false and cannot be null. Its accessors are
	 * isAllowed() and setAllowed, so Jackson's default naming exposes it as allowed, not
	 * isAllowed.
	 */
	private boolean isAllowed;

	public boolean isAllowed() {
		return isAllowed;
	}

	public void setAllowed(boolean allowed) {
		isAllowed = allowed;
	}

	public Long getDevToBusID() {
		return devToBusID;
	}

	public void setDevToBusID(Long devToBusID) {
		this.devToBusID = devToBusID;
	}

	public Long getSupportedDeviceID() {
		return supportedDeviceID;
	}

	public void setSupportedDeviceID(Long supportedDeviceID) {
		this.supportedDeviceID = supportedDeviceID;
	}

	public String getBusTypeName() {
		return busTypeName;
	}

	public void setBusTypeName(String busTypeName) {
		this.busTypeName = busTypeName;
	}

	// from bean to map
	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> data = new HashMap<String, Object>();
		data.put("devToBusID", devToBusID != null ? devToBusID : 0l);
		data.put("supportedDeviceID", supportedDeviceID != null ? supportedDeviceID : 0l);
		data.put("busTypeName", busTypeName != null ? busTypeName : "");
		// The flag is boxed to Boolean in the map. It needs no null fallback, unlike the other
		// three values.
		data.put("isAllowed", isAllowed);

		return data;
	}

	public void fillDataFromMap(HashMap<String, Object> data) {
		devToBusID = data.get("devToBusID") != null ? (Long) data.get("devToBusID") : 0l;
		supportedDeviceID = data.get("supportedDeviceID") != null ? (Long) data.get("supportedDeviceID") : 0l;
		busTypeName = data.get("busTypeName") != null ? (String) data.get("busTypeName") : "";
		// A missing flag reads as false. A value stored as a String such as "true" throws
		// ClassCastException rather than being parsed, and the two Long casts above behave the
		// same way.
		this.setAllowed(data.get("isAllowed") != null ? (Boolean) data.get("isAllowed") : false);
	}

}
