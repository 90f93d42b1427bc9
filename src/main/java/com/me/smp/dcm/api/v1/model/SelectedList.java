/*
 * Holds a list of IDs that is read from JSON shaped as {"selectedIds": {"ids": [...]}}, with
 * unknown properties ignored, and turns every element into a Long when the list is set.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.fasterxml.jackson.annotation.JsonTypeName;

import java.util.ArrayList;
import java.util.List;

@JsonTypeName("selectedIds")
@JsonTypeInfo(include = JsonTypeInfo.As.WRAPPER_OBJECT, use = JsonTypeInfo.Id.NAME)
@JsonIgnoreProperties(ignoreUnknown = true)
public class SelectedList {

	private List ids;


	public List<Long> getIds() {
		return ids;
	}

	/**
	 * Elements may be numbers or numeric strings. Each is turned into text and parsed, so "12" and
	 * 12 both become 12L. A null list throws NullPointerException.
	 */
	public void setIds(List ids) {
		this.ids = stringToLong(ids);
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	private List stringToLong(List policyIds) {
		List list = new ArrayList();
		for(Object policyId : policyIds) {
			// A null element becomes the text "null", and 1.5 is not integer text, so both throw
			// NumberFormatException.
			list.add(new Long(policyId + ""));
		}
		return list;
	}

	
}
