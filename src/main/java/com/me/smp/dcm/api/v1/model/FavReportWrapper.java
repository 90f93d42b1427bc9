/*
 * Holds one FavouriteReportBean under the property name dcmfavreport, which comes from its
 * accessor pair.
 */
package com.me.smp.dcm.api.v1.model;

public class FavReportWrapper {
	private FavouriteReportBean dcmfavreport;

	public FavouriteReportBean getDcmfavreport() {
		return dcmfavreport;
	}

	public void setDcmfavreport(FavouriteReportBean dcmfavreport) {
		this.dcmfavreport = dcmfavreport;
	}
}
