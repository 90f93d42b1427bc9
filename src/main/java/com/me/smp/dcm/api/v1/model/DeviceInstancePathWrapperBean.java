/*
 * Wraps a list of whitelisted device entries in a JSON object keyed by deviceinstancepath and
 * skips unknown properties when reading. The list itself sits under deviceinstancepaths.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.List;

@JsonTypeName("deviceinstancepath")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DeviceInstancePathWrapperBean {

		private Long id;
		private Long lastContactedTime;

		@JsonProperty("deviceinstancepaths")
		private List<WhiteListDeviceBean> deviceInstancePaths;

	/**
	 * Stores 1 when id is null, so the first read changes the object, and later reads return 1
	 * until setId is called.
	 */
	public Long getId() {
		if(id == null){
			id = 1L;
		}
		return id;

	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Returns the current clock in milliseconds on every call and does not read the field that the
	 * setter stores.
	 */
	public Long getLastContactedTime() {
		return System.currentTimeMillis();
	}

	public void setLastContactedTime(Long lastContactedTime) {
		this.lastContactedTime = lastContactedTime;
	}

	public List<WhiteListDeviceBean> getDeviceInstancePaths() {
			return deviceInstancePaths;
		}

		public void setDeviceInstancePaths(List<WhiteListDeviceBean> deviceInstancePaths) {
			this.deviceInstancePaths = deviceInstancePaths;
		}
}
