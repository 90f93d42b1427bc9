/*
 * Input model that groups a PolicyBean with the supported devices, whitelist names, custom groups
 * and user names to link to it. The policy is held as a nested object rather than inherited.
 * Devices use SupportedDeviceClientBean, which holds IDs and a status code rather than full device
 * details.
 */
package com.me.smp.dcm.api.v1.model;

import com.me.smp.common.api.v1.model.CustomGroupBean;
import com.me.smp.common.api.v1.model.helpermodel.UserNameBean;

import java.util.List;

public class PolicyPostWrapperBean {

	private PolicyBean policy;

	/**
	 * With no JSON annotations here, Jackson uses the names taken from the getters, for example
	 * supportedDeviceBeans and whiteListNameBeans.
	 */
	private List<SupportedDeviceClientBean> supportedDeviceBeans;

	private List<WhiteListNameBean> whiteListNameBeans;

	private List<CustomGroupBean> customGroupBeans;
	
	private List<UserNameBean> userNameBeans;
	
	public PolicyBean getPolicy() {
		return policy;
	}

	public void setPolicy(PolicyBean policy) {
		this.policy = policy;
	}

	public List<SupportedDeviceClientBean> getSupportedDeviceBeans() {
		return supportedDeviceBeans;
	}

	public void setSupportedDeviceBeans(List<SupportedDeviceClientBean> supportedDeviceBeans) {
		this.supportedDeviceBeans = supportedDeviceBeans;
	}

	public List<WhiteListNameBean> getWhiteListNameBeans() {
		return whiteListNameBeans;
	}

	public void setWhiteListNameBeans(List<WhiteListNameBean> whiteListNameBeans) {
		this.whiteListNameBeans = whiteListNameBeans;
	}

	public List<CustomGroupBean> getCustomGroupBeans(){
		return customGroupBeans;
	}
	
	public void setCustomGroupBeans(List<CustomGroupBean> customGroupBeans){
		this.customGroupBeans = customGroupBeans;
	}

	public List<UserNameBean> getUserNameBeans() {
		return userNameBeans;
	}

	public void setUserNameBeans(List<UserNameBean> userNameBeans) {
		this.userNameBeans = userNameBeans;
	}	
}
