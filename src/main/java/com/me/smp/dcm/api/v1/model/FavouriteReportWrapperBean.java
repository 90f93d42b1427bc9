/*
 * Builds the dcmfavreports list from property rows, one FavouriteReportBean per row.
 */
package com.me.smp.dcm.api.v1.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class FavouriteReportWrapperBean {
	@JsonProperty("dcmfavreports")
	private List<FavouriteReportBean> favouriteReportBeans;

	/**
	 * Replaces any existing list with a new one. Each row's moduleId and viewId must be Integer
	 * values, or the cast throws ClassCastException. A missing key becomes 0, so a row holding
	 * only viewId 7 yields module 0 and view 7.
	 */
	public void fillFavouriteReportBeans(List<Properties> favouriteReportData) {
		this.favouriteReportBeans = new ArrayList<>();
		for (Properties prop : favouriteReportData) {
			FavouriteReportBean favouriteReportBean = new FavouriteReportBean((prop.get("moduleId") != null ? (Integer) prop.get("moduleId") : 0), (prop.get("viewId") != null ? (Integer) prop.get("viewId") : 0));
			this.favouriteReportBeans.add(favouriteReportBean);
		}
	}

	public List<FavouriteReportBean> getFavouriteReportBeans() {
		return favouriteReportBeans;
	}

	public void setFavouriteReportBeans(List<FavouriteReportBean> favouriteReportBeans) {
		this.favouriteReportBeans = favouriteReportBeans;
	}
}
