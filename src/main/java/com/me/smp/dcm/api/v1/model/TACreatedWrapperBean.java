/*
 * Holds a policy ID, an access code and a deployment type. Jackson writes and reads them inside a
 * wrapper object named temporaryaccess, for example {"temporaryaccess": {"policyID": 3,
 * "accessCode": ..., "deploymentType": ...}}. When reading, unknown properties inside the wrapper
 * are ignored.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("temporaryaccess")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class TACreatedWrapperBean {

	/**
	 * The key comes from getPolicyID, so Jackson's default naming gives policyID.
	 */
	private Long policyID;
	private String accessCode;
	private String deploymentType;

	public Long getPolicyID() {
		return policyID;
	}

	public void setPolicyID(Long policyID) {
		this.policyID = policyID;
	}

	public String getAccessCode() {
		return accessCode;
	}

	public void setAccessCode(String accessCode) {
		this.accessCode = accessCode;
	}
	
	public String getDeploymentType() {
		return deploymentType;
	}

	public void setDeploymentType(String deploymentType) {
		this.deploymentType = deploymentType;
	}
}
