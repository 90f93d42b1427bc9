/*
 * Holds file audit settings that Jackson reads and writes inside an object keyed by fileaudit,
 * skipping unknown properties. fillDataFromMap can also fill it from a settings map, overwriting
 * every field and giving each missing or null entry a default.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonTypeName("fileaudit")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class FileAuditBean {

    private Long customerID;
    /**
     * Jackson names this property from its accessors, getReportEnabled and setReportEnabled, so
     * the JSON key is reportEnabled.
     */
    private Boolean isReportEnabled;
    private Integer daysToRetain;
    private Integer dataCollectionInterval;
    private String unitOfTime;
    private Boolean storeReadOpenOperation;
    private List<Integer> fileOperations;

    /**
     * Casts each value to its field type, so a map holding customerID as Integer 5 instead of Long
     * throws ClassCastException. Missing entries take defaults: customerID 0, both flags false, 90
     * days to retain, an interval of 24 in hours, and a new empty list. A null map throws
     * NullPointerException at the first lookup.
     */
    public void fillDataFromMap(HashMap<String,Object> map){
        this.customerID = map.get("customerID") != null ? (Long) map.get("customerID") : 0L;
        this.isReportEnabled = map.get("isReportEnabled") != null ? (Boolean) map.get("isReportEnabled") : false;
        this.daysToRetain = map.get("daysToRetain") != null ? (Integer) map.get("daysToRetain") : 90;
        this.dataCollectionInterval = map.get("dataCollectionInterval") != null ? (Integer) map.get("dataCollectionInterval") : 24;
        this.unitOfTime = map.get("unitOfTime") != null ? (String) map.get("unitOfTime") : "hours";
        this.storeReadOpenOperation = map.get("storeReadOpenOperation") != null ? (Boolean) map.get("storeReadOpenOperation") : false;
        // The cast to ArrayList<Integer> is unchecked, so a value that is some other List type
        // fails at this line. An element that is not an Integer fails only later, when it is read
        // as an Integer.
        this.fileOperations = map.get("fileOperations") != null ? (ArrayList<Integer>) map.get("fileOperations") : new ArrayList<>();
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

    public Boolean getStoreReadOpenOperation() {
        return storeReadOpenOperation;
    }

    public void setStoreReadOpenOperation(Boolean storeReadOpenOperation) {
        this.storeReadOpenOperation = storeReadOpenOperation;
    }

    public List<Integer> getFileOperations() {
        return fileOperations;
    }

    public void setFileOperations(List<Integer> fileOperations) {
        this.fileOperations = fileOperations;
    }
}
