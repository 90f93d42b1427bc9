/*
 * Pairs a module id with a view id and can export both as a map keyed moduleId and viewId.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.HashMap;

public class FavouriteReportBean {
	private Integer moduleId;
	private Integer viewId;

	public FavouriteReportBean(){}

	public FavouriteReportBean(Integer moduleId, Integer viewId){
		this.moduleId = moduleId;
		this.viewId = viewId;
	}

	public Integer getModuleId() {
		return moduleId;
	}

	public void setModuleId(Integer moduleId) {
		this.moduleId = moduleId;
	}

	public Integer getViewId() {
		return viewId;
	}

	public void setViewId(Integer viewId) {
		this.viewId = viewId;
	}

	/**
	 * Builds a new map on each call and writes 0 for either id left null, so the map never holds
	 * null values.
	 */
	public HashMap<String, Object> fetchAsMap() {
		HashMap<String,Object> favouriteReportMap = new HashMap<>();
		favouriteReportMap.put("moduleId", this.moduleId != null ? this.moduleId : 0);
		favouriteReportMap.put("viewId", this.viewId != null ? this.viewId : 0);
		return favouriteReportMap;
	}
}
