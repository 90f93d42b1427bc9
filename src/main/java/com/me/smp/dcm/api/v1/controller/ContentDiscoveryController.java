/*
 * Serves read-only JSON views of a customer's content discovery settings. The file audit setting
 * and the file shadow audit setting are each fetched as a map from a provider and copied into a
 * response bean, while the file shadow status map is returned as the provider gives it. Each
 * request builds a new provider, so nothing is kept between calls.
 */
package com.me.smp.dcm.api.v1.controller;

import com.me.smp.dcm.api.v1.model.FileAuditBean;
import com.me.smp.dcm.api.v1.model.FileShadowAuditBean;
import com.me.smp.dcm.core.dataprovider.dcm.FileAuditDataProvider;
import com.me.smp.dcm.core.dataprovider.dcm.FileShadowConfigDataProvider;

import java.util.HashMap;

import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * File audit and file shadow settings of a customer, and the file shadow statuses.
 */
@Path("dcm/contentdiscovery")
@Produces(MediaType.APPLICATION_JSON)
public class ContentDiscoveryController {

	@GET
	@Path("fileaudit")
	public FileAuditBean getFileAuditSetting(@QueryParam("customerId") Long customerId) {
		FileAuditBean fileAuditBean = new FileAuditBean();
		fileAuditBean.fillDataFromMap(new FileAuditDataProvider().getFileAuditSetting(customerId));
		return fileAuditBean;
	}

	@GET
	@Path("fileshadowaudit")
	public FileShadowAuditBean getFileShadowAuditSetting(@QueryParam("customerId") Long customerId) {
		FileShadowAuditBean fileShadowAuditBean = new FileShadowAuditBean();
		fileShadowAuditBean.setProperties(new FileShadowConfigDataProvider().getFileShadowAuditSettings(customerId));
		return fileShadowAuditBean;
	}

	@GET
	@Path("fileshadowstatus")
	public HashMap<String, String> getFileShadowStatusMap() {
		return new FileShadowConfigDataProvider().getFileShadowStatusMap();
	}
}
