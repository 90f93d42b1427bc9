/*
 * Holds audit report settings for a customer, which Jackson writes inside a wrapper object keyed
 * "fileshadowaudit"; unknown JSON properties are ignored on read. The same values can also be
 * loaded from a java.util.Properties through setProperties, which puts a default in place of any
 * missing key.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.Properties;

@JsonTypeName("fileshadowaudit")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileShadowAuditBean{

	private Long customerID;
	private Boolean isReportEnabled;
	private Integer daysToRetain;
	private Integer dataCollectionInterval;
	private String unitOfTime;

	/**
	 * Each present value must already have the field's boxed type (Long, Boolean, Integer or
	 * String), or the cast throws ClassCastException; absent keys give customer 0, reporting off,
	 * 90 days retained and an interval of 24 "hours".
	 */
	public void setProperties(Properties fileShadowProps)
	{
		customerID = (fileShadowProps.get("customerID") != null) ? (Long)fileShadowProps.get("customerID") : 0L;
		isReportEnabled = (fileShadowProps.get("isReportEnabled") != null) ?(Boolean) fileShadowProps.get("isReportEnabled") : false;
		// The (int) cast on an Object casts to Integer and then unboxes, so a Long stored under
		// daysToRetain throws instead of being narrowed.
		daysToRetain =  (fileShadowProps.get("daysToRetain") != null) ? (int) fileShadowProps.get("daysToRetain") : 90;
		dataCollectionInterval = (fileShadowProps.get("dataCollectionInterval") != null) ? (int) fileShadowProps.get("dataCollectionInterval") : 24;
		unitOfTime = (fileShadowProps.get("unitOfTime") != null) ?(String) fileShadowProps.get("unitOfTime") : "hours";
	}

	public Long getCustomerID() {
		return customerID;
	}

	public void setCustomerID(Long customerID) {
		this.customerID = customerID;
	}

	public Boolean getReportEnabled() {
		return isReportEnabled;
	}

	public void setReportEnabled(Boolean reportEnabled) {
		isReportEnabled = reportEnabled;
	}

	public Integer getDaysToRetain() {
		return daysToRetain;
	}

	public void setDaysToRetain(Integer daysToRetain) {
		this.daysToRetain = daysToRetain;
	}

	public Integer getDataCollectionInterval() {
		return dataCollectionInterval;
	}

	public void setDataCollectionInterval(Integer dataCollectionInterval) {
		this.dataCollectionInterval = dataCollectionInterval;
	}

	public String getUnitOfTime() {
		return unitOfTime;
	}

	public void setUnitOfTime(String unitOfTime) {
		this.unitOfTime = unitOfTime;
	}
}
