/*
 * Extends the policy bean with a user, a computer, an allowed device, duration and expiry values,
 * an access code and type, an agent status, remark and applied time, and file-handling switches.
 * fetchMap adds these to the parent's map, writing 0, an empty string or false for null boxed
 * fields. fillDataFromMap lets the parent fill its own fields first, then reads the same keys
 * back. A map from fetchMap thus round-trips, with nulls turned into those defaults. Only
 * fillDataFromMap looks at an actionType key, which fetchMap never writes and which can rewrite
 * the agent status.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class TemporaryAccessBean extends PolicyBean {

	/**
	 * Boxed fields stay null until set or filled from a map; fetchMap writes 0, an empty string or
	 * false in their place rather than null.
	 */
	private Long tempAccessID;

	private Integer durationType;
	private Long durationFrom;
	private Long durationTo;
	private Long durationMinutes;
	private Integer tempAccessType;
	private String accessCode;

	private Long userID;
	private String userName;
	private Long computerID;
	private String computerName;
	private Long allowedDevice;
	

	private String agentStatus;
	private String agentRemark;
	private Long agentAppliedTime;

	private Boolean summaryRequest;
	private Long expiryTime;

	/**
	 * Primitive flags start false and go into the map as they are, so they need no null check.
	 */
	private boolean enableFileRead;
	private boolean blockUSBCopy;
	private boolean blockFileCreation;
	private boolean blockFileExecution;
	private String fileExtension;
	private Long maxFileSize;
	private boolean allowEncrypted;
	private String friendlyComputerName;
	
	/**
	 * Starts from the parent's map, so any key the parent also wrote is overwritten here. The
	 * ternaries unbox and rebox, so a null tempAccessID is stored as Long 0 and a null
	 * durationType as Integer 0. These are the same types fillDataFromMap casts to, which lets the
	 * map round-trip.
	 */
	@Override
	public HashMap<String, Object> fetchMap() {
		HashMap<String, Object> returnMap = super.fetchMap();
		returnMap.put("tempAccessID", tempAccessID != null ? tempAccessID : 0);
		returnMap.put("durationType", durationType != null ? durationType : 0);
		returnMap.put("durationFrom", durationFrom != null ? durationFrom : 0);
		returnMap.put("durationTo", durationTo != null ? durationTo : 0);
		returnMap.put("expiryTime", expiryTime != null ? expiryTime : 0);
		returnMap.put("durationMinutes", durationMinutes != null ? durationMinutes : 0);
		returnMap.put("tempAccessType", tempAccessType != null ? tempAccessType : 0);
		returnMap.put("accessCode", accessCode != null ? accessCode : "");

		returnMap.put("userID", userID != null ? userID : 0);
		returnMap.put("userName", userName != null ? userName : "");
		returnMap.put("computerID", computerID != null ? computerID : 0);
		returnMap.put("computerName", computerName != null ? computerName : "");
		returnMap.put("friendlyComputerName", friendlyComputerName != null ? friendlyComputerName : "");
		returnMap.put("allowedDevice", allowedDevice != null ? allowedDevice : 0);
		
		returnMap.put("agentStatus", agentStatus != null ? agentStatus : "");
		returnMap.put("agentRemark", agentRemark != null ? agentRemark : "");
		returnMap.put("agentAppliedTime", agentAppliedTime != null ? agentAppliedTime : 0);
		// summaryRequest is boxed, unlike the flags below, so a null one is written as false.
		returnMap.put("summaryRequest", summaryRequest != null ? summaryRequest : false);
		returnMap.put("enableFileRead", enableFileRead);
		returnMap.put("blockUSBCopy", blockUSBCopy);
		returnMap.put("blockFileCreation", blockFileCreation);
		returnMap.put("blockFileExecution", blockFileExecution);
		returnMap.put("fileExtension", fileExtension != null ? fileExtension : "");
		returnMap.put("maxFileSize", maxFileSize != null ? maxFileSize : 0);
		returnMap.put("allowEncrypted", allowEncrypted);
		return returnMap;
	}

	/**
	 * The parent fills first, then every field here is assigned, so afterwards no field of this
	 * class is null. Keys missing from the map reset fields to defaults instead of keeping old
	 * values. Each value must be of the boxed type it is cast to: a tempAccessID stored as Integer
	 * 7 throws ClassCastException, and flag keys must hold Boolean.
	 */
	@Override
	public void fillDataFromMap(HashMap<String, Object> map) {
		super.fillDataFromMap(map);
		tempAccessID = map.get("tempAccessID") != null ? (Long) map.get("tempAccessID") : 0;
		durationFrom = map.get("durationFrom") != null ? (Long) map.get("durationFrom") : 0;
		durationTo = map.get("durationTo") != null ? (Long) map.get("durationTo") : 0;
		expiryTime = map.get("expiryTime") != null ? (Long) map.get("expiryTime") : 0;
		durationMinutes = map.get("durationMinutes") != null ? (Long) map.get("durationMinutes") : 0;
		userID = map.get("userID") != null ? (Long) map.get("userID") : 0;
		computerID = map.get("computerID") != null ? (Long) map.get("computerID") : 0;
		allowedDevice = map.get("allowedDevice") != null ? (Long) map.get("allowedDevice") : 0;
		agentAppliedTime = map.get("agentAppliedTime") != null ? (Long) map.get("agentAppliedTime") : 0;

		// durationType and tempAccessType must hold Integer, not Long, matching what fetchMap
		// writes for them.
		durationType = map.get("durationType") != null ? (Integer) map.get("durationType") : 0;
		tempAccessType = map.get("tempAccessType") != null ? (Integer) map.get("tempAccessType") : 0;
		accessCode = map.get("accessCode") != null ? (String) map.get("accessCode") : "";

		userName = map.get("userName") != null ? (String) map.get("userName") : "";
		computerName = map.get("computerName") != null ? (String) map.get("computerName") : "";
		friendlyComputerName = map.get("friendlyComputerName") != null ? (String) map.get("friendlyComputerName") : "";

		agentStatus = map.get("agentStatus") != null ? (String) map.get("agentStatus") : "";
		// The action type, when present, can override the stored agent status
		if(map.get("actionType") != null) {
			// Runs after agentStatus and tempAccessType are assigned, since both rules fall back
			// to the stored status and the second tests the type, which is never null here. Worked
			// cases: actionType 5 gives Declined for any type; actionType 0 with tempAccessType 4
			// gives Agent Request; actionType 0 with type 2, or actionType 3, keeps the stored
			// status. A non-Integer actionType throws ClassCastException.
			Integer actionType = (Integer) map.get("actionType");
			agentStatus = (actionType == 5) ? "Declined" : agentStatus;
			agentStatus = (actionType == 0 && tempAccessType == 4) ? "Agent Request" : agentStatus;
		}
		agentRemark = map.get("agentRemark") != null ? (String) map.get("agentRemark") : "";
		// The (boolean) casts unbox through Boolean, so a missing key gives false while a
		// non-Boolean value throws ClassCastException.
		summaryRequest = map.get("summaryRequest") != null ? (boolean) map.get("summaryRequest") : false;
		enableFileRead = map.get("enableFileRead") != null ? (boolean) map.get("enableFileRead") : false;
		blockUSBCopy = map.get("blockUSBCopy") != null ? (boolean) map.get("blockUSBCopy") : false;
		blockFileCreation = map.get("blockFileCreation") != null ? (boolean) map.get("blockFileCreation") : false;
		blockFileExecution = map.get("blockFileExecution") != null ? (boolean) map.get("blockFileExecution") : false;
		fileExtension = map.get("fileExtension") != null ? (String) map.get("fileExtension") : "";
		maxFileSize = map.get("maxFileSize") != null ? (Long) map.get("maxFileSize") : 0;
		allowEncrypted = map.get("allowEncrypted") != null ? (boolean) map.get("allowEncrypted") : false;
	}

	/**
	 * Returns null until set or filled, and true or false after fillDataFromMap.
	 */
	public Boolean getSummaryRequest() {
		return summaryRequest;
	}

	public void setSummaryRequest(Boolean summaryRequest) {
		this.summaryRequest = summaryRequest;
	}

	public String getAgentStatus() {
		return agentStatus;
	}

	public void setAgentStatus(String agentStatus) {
		this.agentStatus = agentStatus;
	}

	public String getAgentRemark() {
		return agentRemark;
	}

	public void setAgentRemark(String agentRemark) {
		this.agentRemark = agentRemark;
	}

	public Long getAgentAppliedTime() {
		return agentAppliedTime;
	}

	public void setAgentAppliedTime(Long agentAppliedTime) {
		this.agentAppliedTime = agentAppliedTime;
	}

	public Long getAllowedDevice() {
		return allowedDevice;
	}

	public void setAllowedDevice(Long allowedDevice) {
		this.allowedDevice = allowedDevice;
	}

	public Long getUserID() {
		return userID;
	}

	public void setUserID(Long userID) {
		this.userID = userID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Long getComputerID() {
		return computerID;
	}

	public void setComputerID(Long computerID) {
		this.computerID = computerID;
	}

	public String getComputerName() {
		return computerName;
	}

	public void setComputerName(String computerName) {
		this.computerName = computerName;

	}

	public Long getTempAccessID() {
		return tempAccessID;
	}

	public void setTempAccessID(Long tempAccessID) {
		this.tempAccessID = tempAccessID;
	}

	public Integer getDurationType() {
		return durationType;
	}

	public void setDurationType(Integer durationType) {
		this.durationType = durationType;
	}

	public Long getDurationFrom() {
		return durationFrom;
	}

	public void setDurationFrom(Long durationFrom) {
		this.durationFrom = durationFrom;
	}

	public Long getDurationTo() {
		return durationTo;
	}

	public void setDurationTo(Long durationTo) {
		this.durationTo = durationTo;
	}

	public Long getDurationMinutes() {
		return durationMinutes;
	}

	public void setDurationMinutes(Long durationMinutes) {
		this.durationMinutes = durationMinutes;
	}

	public Integer getTempAccessType() {
		return tempAccessType;
	}

	public void setTempAccessType(Integer tempAccessType) {
		this.tempAccessType = tempAccessType;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}

	/**
	 * Null until set; fillDataFromMap sets 0 when the map has no expiryTime.
	 */
	public Long getExpiryTime() {
		return expiryTime;
	}

	public void setExpiryTime(Long expiryTime) {
		this.expiryTime = expiryTime;
	}
	
	public boolean getEnableFileRead() {
		return enableFileRead;
	}

	public void setEnableFileRead(boolean enableFileRead) {
		this.enableFileRead = enableFileRead;
	}

	public boolean getBlockUSBCopy() {
		return blockUSBCopy;
	}

	public void setBlockUSBCopy(boolean blockUSBCopy) {
		this.blockUSBCopy = blockUSBCopy;
	}

	public boolean getBlockFileCreation() {
		return blockFileCreation;
	}

	public void setBlockFileCreation(boolean blockFileCreation) {
		this.blockFileCreation = blockFileCreation;
	}

	public boolean getBlockFileExecution() {
		return blockFileExecution;
	}

	public void setBlockFileExecution(boolean blockFileExecution) {
		this.blockFileExecution = blockFileExecution;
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
	public boolean getAllowEncrypted() {
		return allowEncrypted;
	}

	public void setAllowEncrypted(boolean allowEncrypted) {
		this.allowEncrypted = allowEncrypted;
	}

	public String getFriendlyComputerName() {
		return friendlyComputerName;
	}

	public void setFriendlyComputerName(String friendlyComputerName) {
		this.friendlyComputerName = friendlyComputerName;
	}
	
}
