/*
 * Carries one credential's identifiers, name, type, user name and label. It can be filled from a
 * row map whose keys are capitalized, such as CredName.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class CredentialsBean {

	private String credID;
	private String credUUID;
	private String credName;
	private String credType;
	private String userName;
	private String credLabel;

	public String getCredID() {
		return credID;
	}

	public void setCredID(final String credID) {
		this.credID = credID;
	}

	public String getCredName() {
		return credName;
	}

	public void setCredName(final String credName) {
		this.credName = credName;
	}

	public String getCredType() {
		return credType;
	}

	public void setCredType(final String credType) {
		this.credType = credType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(final String userName) {
		this.userName = userName;
	}

	public String getCredLabel() {
		return credLabel;
	}

	public void setCredLabel(final String credLabel) {
		this.credLabel = credLabel;
	}

	/**
	 * Reads each field by its own key and converts it with toString, so values that are not
	 * strings become their text form. Missing or null entries become empty strings, never null.
	 * Keys are case-sensitive: a row holding credName instead of CredName leaves credName empty.
	 * The map itself must not be null.
	 */
	public void fillCredentialDetailsWithMap(final HashMap<String, Object> hashMap){
		this.credName = hashMap.get("CredName") != null ? hashMap.get("CredName").toString() : "";
		this.credID = hashMap.get("CredID") != null ? hashMap.get("CredID").toString() : "";
		this.credUUID = hashMap.get("CredUUID") != null ? hashMap.get("CredUUID").toString() : "";
		this.credType = hashMap.get("CredType") != null ? hashMap.get("CredType").toString() : "";
		this.userName = hashMap.get("UserName") != null ? hashMap.get("UserName").toString() : "";
		this.credLabel = hashMap.get("CredLabel") != null ? hashMap.get("CredLabel").toString() : "";
	}

	public String getCredUUID() {
		return credUUID;
	}

	public void setCredUUID(final String credUUID) {
		this.credUUID = credUUID;
	}
}
