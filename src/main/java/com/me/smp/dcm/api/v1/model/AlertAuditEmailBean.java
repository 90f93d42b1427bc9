/*
 * Holds an alert or audit mail setting for Jackson. The class annotations make Jackson read and
 * write it inside a JSON object keyed by alertsetting, and skip unknown properties when reading.
 * Three getters replace null fields with defaults, and Jackson serializes through getters, so the
 * output carries those defaults instead of null.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

@JsonTypeName("alertsetting")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AlertAuditEmailBean {
    private Long customerId;
    private String mailIds;
    private Integer type_id;
    private String taMailIds;
    private String message;
    private Integer status_code;
    private Long configMailId;

    public Long getCustomerId() {
        return customerId;
    }

    public void setCustomerId(final Long customerId) {
        this.customerId = customerId;
    }

    /**
     * Returns an empty string when the field is unset, so neither callers nor serialized output
     * see null here.
     */
    public String getMailIds() {
        return mailIds != null ? mailIds : "";
    }

    public void setMailIds(final String mailIds) {
        this.mailIds = mailIds;
    }

    /**
     * Returns 1 when the field is unset, and calling the setter with null brings this default
     * back.
     */
    public Integer getType_id() {
        return type_id != null ? type_id : 1;
    }

    public void setType_id(final Integer type_id) {
        this.type_id = type_id;
    }

    /**
     * Follows the same null-to-empty-string rule as getMailIds.
     */
    public String getTaMailIds() {
        return taMailIds != null ? taMailIds : "";
    }

    public void setTaMailIds(final String taMailIds) {
        this.taMailIds = taMailIds;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(final String message) {
        this.message = message;
    }

    public Integer getStatus_code() {
        return status_code;
    }

    public void setStatus_code(final Integer status_code) {
        this.status_code = status_code;
    }

    public Long getConfigMailId() {
        return configMailId;
    }

    public void setConfigMailId(final Long configMailId) {
        this.configMailId = configMailId;
    }
}
