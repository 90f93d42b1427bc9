/*
 * Serves a module's archive settings as JSON: one customer's setting, a map of settings keyed by
 * Long for the whole module, and an add-or-update of one customer's setting. Every endpoint
 * forwards to one ArchiveDataProvider that each controller instance creates. The write stores the
 * body and then reads the setting back, so the response shows what the provider kept rather than
 * echoing the request.
 */
package com.me.smp.dcm.api.v1.controller;

import com.me.smp.dcm.core.dataprovider.dcm.ArchiveDataProvider;
import com.me.smp.dcm.core.dataprovider.dcm.IArchiveDataProvider;

import java.util.HashMap;

import javax.ws.rs.Consumes;
import javax.ws.rs.GET;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * Archive settings of a module, per customer.
 */
@Path("dcm/archivesettings/{moduleId}")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class ArchiveController {

	private final IArchiveDataProvider archiveDataProvider = new ArchiveDataProvider();

	@GET
	public HashMap<String, Object> getArchiveSetting(@PathParam("moduleId") Integer moduleId, @QueryParam("customerId") Long customerId) {
		return archiveDataProvider.getArchiveSettings(customerId, moduleId);
	}

	@GET
	@Path("customers")
	public HashMap<Long, HashMap<String, Object>> getArchiveSettings(@PathParam("moduleId") Integer moduleId) {
		return archiveDataProvider.getArchiveSettings(moduleId);
	}

	/**
	 * The body carries "isArchieveEnabled", "archievePath" and "daysToRetainArchivedFiles"; the
	 * answer is the setting as stored.
	 */
	@PUT
	public HashMap<String, Object> addUpdateArchiveSetting(@PathParam("moduleId") Integer moduleId, @QueryParam("customerId") Long customerId, HashMap<String, Object> archiveSetting) {
		// The URL's customer and module are written into the body under "customerID" and
		// "moduleId", overwriting whatever the client sent under those keys.
		archiveSetting.put("customerID", customerId);
		archiveSetting.put("moduleId", moduleId);
		archiveDataProvider.addupdateArchiveSetting(archiveSetting);
		return archiveDataProvider.getArchiveSettings(customerId, moduleId);
	}
}
