/*
 * Holds a policy's identity, flags, platform, type, timestamps and user details, and converts them
 * to and from a string-keyed map. fetchMap writes a key for each of the fifteen fields and never a
 * null value. fillDataFromMap reads the same keys back, so a round trip turns nulls into zero,
 * empty or false. Values are read by cast, so each map entry must already have the boxed type of
 * its field.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class PolicyBean {

	private Long policyID;
	private String policyName;
	private String description;
	private Integer autorunEnabled;
	private Integer actionType;
	private Integer platformID;
	private Boolean isMultiConfigrationEnabled;
	private String policyType;
	private Long createdTime;
	private Long modifiedTime;
	private String createdUser;
	private String modfiedUser;
	private Long createdUserID;
	private Long modifiedUserID;
	private Boolean monitoringEnabled;

	/**
	 * Each default follows its field's type: a Long or Integer field paired with 0 promotes to
	 * that primitive and boxes back. For example, a null policyID becomes Long 0 and a null
	 * autorunEnabled becomes Integer 0, which matches what fillDataFromMap casts to.
	 */
	public HashMap<String, Object> fetchMap() {

		HashMap<String, Object> properties = new HashMap<>();
		properties.put("policyID", (policyID != null) ? policyID : 0);
		properties.put("policyName", (policyName != null) ? policyName : "");
		properties.put("description", (description != null) ? description : "");
		properties.put("autorunEnabled", (autorunEnabled != null) ? autorunEnabled : 0);
		properties.put("actionType", (actionType != null) ? actionType : 0);
		properties.put("platformID", (platformID != null) ? platformID : 0);
		properties.put("isMultiConfigrationEnabled", (isMultiConfigrationEnabled != null) ? isMultiConfigrationEnabled : false);
		properties.put("policyType", (policyType != null) ? policyType : "");
		properties.put("createdTime", (createdTime != null) ? createdTime : 0);
		properties.put("modifiedTime", (modifiedTime != null) ? modifiedTime : 0);
		properties.put("createdUser", (createdUser != null) ? createdUser : "");
		// The key is "modfiedUser", the same string fillDataFromMap reads; an entry keyed
		// "modifiedUser" is not picked up, and the field becomes "".
		properties.put("modfiedUser", (modfiedUser != null) ? modfiedUser : "");
		properties.put("createdUserID", (createdUserID != null) ? createdUserID : 0L);
		properties.put("modifiedUserID", (modifiedUserID != null) ? modifiedUserID : 0L);
		properties.put("monitoringEnabled", (monitoringEnabled != null) ? monitoringEnabled : false);

		return properties;
	}

	/**
	 * Every field is overwritten: a missing or null key sets the default rather than keeping the
	 * previous value, so a partial map resets all the other fields.
	 */
	public void fillDataFromMap(HashMap<String, Object> properties) {

		// The entry must be a Long; for example, Integer 5 in place of Long 5 throws
		// ClassCastException at this cast.
		policyID = (properties.get("policyID") != null) ? (Long) properties.get("policyID") : 0L;
		policyName = (properties.get("policyName") != null) ? (String) properties.get("policyName") : "";
		description = (properties.get("description") != null) ? (String) properties.get("description") : "";
		// The (int) cast on an Object unboxes through Integer, so these three entries must be
		// Integer; a Long 1 would throw.
		autorunEnabled = (properties.get("autorunEnabled") != null) ? (int) properties.get("autorunEnabled") : 0;
		actionType = (properties.get("actionType") != null) ? (int) properties.get("actionType") : 0;
		platformID = (properties.get("platformID") != null) ? (int) properties.get("platformID") : 0;
		isMultiConfigrationEnabled = (properties.get("isMultiConfigrationEnabled") != null) ? (Boolean) properties.get("isMultiConfigrationEnabled") : false;
		policyType = (properties.get("policyType") != null) ? (String) properties.get("policyType") : "";
		// Timestamps must be Long entries and default to 0 when absent.
		createdTime = (properties.get("createdTime") != null) ? (Long) properties.get("createdTime") : 0L;
		modifiedTime = (properties.get("modifiedTime") != null) ? (Long) properties.get("modifiedTime") : 0L;
		createdUser = (properties.get("createdUser") != null) ? (String) properties.get("createdUser") : "";
		modfiedUser = (properties.get("modfiedUser") != null) ? (String) properties.get("modfiedUser") : "";
		createdUserID = (properties.get("createdUserID") != null) ? (Long) properties.get("createdUserID") : 0l;
		modifiedUserID = (properties.get("modifiedUserID") != null) ? (Long) properties.get("modifiedUserID") : 0l;
		monitoringEnabled = (properties.get("monitoringEnabled") != null) ? (Boolean) properties.get("monitoringEnabled") : false;
	}

	public Boolean getMonitoringEnabled() {
		return monitoringEnabled;
	}

	public void setMonitoringEnabled(Boolean monitoringEnabled) {
		this.monitoringEnabled = monitoringEnabled;
	}

	public String getCreatedUser() {
		return createdUser;
	}

	public void setCreatedUser(String createdUser) {
		this.createdUser = createdUser;
	}

	public String getModfiedUser() {
		return modfiedUser;
	}

	public void setModfiedUser(String modfiedUser) {
		this.modfiedUser = modfiedUser;
	}

	public Long getCreatedUserID() {
		return createdUserID;
	}

	public void setCreatedUserID(Long createdUserID) {
		this.createdUserID = createdUserID;
	}

	public Long getModifiedUserID() {
		return modifiedUserID;
	}

	public void setModifiedUserID(Long modifiedUserID) {
		this.modifiedUserID = modifiedUserID;
	}

	public Long getCreatedTime() {
		return createdTime;
	}

	public void setCreatedTime(Long createdTime) {
		this.createdTime = createdTime;
	}

	public Long getModifiedTime() {
		return modifiedTime;
	}

	public void setModifiedTime(Long modifiedTime) {
		this.modifiedTime = modifiedTime;
	}

	public String getPolicyType() {
		return policyType;
	}

	public void setPolicyType(String policyType) {
		this.policyType = policyType;
	}

	public Boolean getMultiConfigrationEnabled() {
		return isMultiConfigrationEnabled;
	}

	public void setMultiConfigrationEnabled(Boolean multiConfigrationEnabled) {
		isMultiConfigrationEnabled = multiConfigrationEnabled;
	}

	public Integer getPlatformID() {
		return platformID;
	}

	public void setPlatformID(Integer platformID) {
		this.platformID = platformID;
	}

	/**
	 * Leaves every field null; fetchMap still returns a default for each of them.
	 */
	public PolicyBean() {
	}

	/**
	 * Sets only the id; the other fields stay null until they are set or filled from a map.
	 */
	public PolicyBean(Long policyID) {
		this.policyID = policyID;
	}

	public Integer getAutorunEnabled() {
		return autorunEnabled;
	}

	public void setAutorunEnabled(Integer autorunEnabled) {
		this.autorunEnabled = autorunEnabled;
	}

	public Integer getActionType() {
		return actionType;
	}

	public void setActionType(Integer actionType) {
		this.actionType = actionType;
	}

	public Long getPolicyID() {
		return policyID;
	}

	public void setPolicyID(Long policyID) {
		this.policyID = policyID;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
