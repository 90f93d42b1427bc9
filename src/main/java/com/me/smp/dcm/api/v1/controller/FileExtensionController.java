/*
 * Exposes one customer's file extensions and extension groups over REST, translating between the
 * provider's maps and the JSON beans and wrappers. Reads copy each map into a bean. Writes turn
 * the bean back into a map, let the provider add or update it, and then reread the group by the
 * returned id. An empty map or null id from the provider becomes 404 Not Found.
 */
package com.me.smp.dcm.api.v1.controller;

import com.me.smp.dcm.api.v1.model.FileExtensionBean;
import com.me.smp.dcm.api.v1.model.FileExtensionWrapper;
import com.me.smp.dcm.api.v1.model.FileExtnGroupBean;
import com.me.smp.dcm.api.v1.model.FileExtnGroupWrapper;
import com.me.smp.dcm.api.v1.model.FileExtnGroupsWrapper;
import com.me.smp.dcm.core.dataprovider.dcm.FileExtnDataProvider;
import com.me.smp.dcm.core.dataprovider.dcm.IFileExtnDataProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.ws.rs.Consumes;
import javax.ws.rs.DELETE;
import javax.ws.rs.GET;
import javax.ws.rs.NotFoundException;
import javax.ws.rs.POST;
import javax.ws.rs.PUT;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;
import javax.ws.rs.core.MediaType;

/**
 * A customer's file extensions and extension groups.
 */
@Path("dcm/fileextensions")
@Produces(MediaType.APPLICATION_JSON)
@Consumes(MediaType.APPLICATION_JSON)
public class FileExtensionController {

	private final IFileExtnDataProvider fileExtnDataProvider = new FileExtnDataProvider();

	@GET
	public FileExtensionWrapper getFileExtensions(@QueryParam("customerId") Long customerId, @QueryParam("search") String search, @QueryParam("sortName") String sortName, @QueryParam("sortType") String sortType) {
		List<FileExtensionBean> fileExtensions = new ArrayList<>();
		// Passing false lists every extension of the customer, including those in no group.
		for (HashMap<String, Object> extension : fileExtnDataProvider.getAllFileExtensions(customerId, search, sortName, sortType, false)) {
			FileExtensionBean fileExtensionBean = new FileExtensionBean();
			fileExtensionBean.fillDataFromMap(extension);
			fileExtensions.add(fileExtensionBean);
		}
		FileExtensionWrapper fileExtensionWrapper = new FileExtensionWrapper();
		fileExtensionWrapper.setFileExtensions(fileExtensions);
		return fileExtensionWrapper;
	}

	@GET
	@Path("groups")
	public FileExtnGroupsWrapper getFileExtnGroups(@QueryParam("customerId") Long customerId, @QueryParam("search") String search, @QueryParam("startIndex") Integer startIndex, @QueryParam("endIndex") Integer endIndex, @QueryParam("ascending") Boolean ascending) {
		List<FileExtnGroupBean> groups = new ArrayList<>();
		// The provider clips both indexes to the list size, so a range past the end returns fewer
		// groups or none rather than failing.
		for (HashMap<String, Object> group : fileExtnDataProvider.getAllFileExtnGroups(customerId, search, startIndex, endIndex, ascending)) {
			FileExtnGroupBean fileExtnGroupBean = new FileExtnGroupBean();
			fileExtnGroupBean.fillDataFromMap(group);
			groups.add(fileExtnGroupBean);
		}
		FileExtnGroupsWrapper fileExtnGroupsWrapper = new FileExtnGroupsWrapper();
		fileExtnGroupsWrapper.setExtensiongroups(groups);
		return fileExtnGroupsWrapper;
	}

	@GET
	@Path("groups/{groupId}")
	public FileExtnGroupWrapper getFileExtnGroup(@PathParam("groupId") Long groupId, @QueryParam("customerId") Long customerId) {
		HashMap<String, Object> group = fileExtnDataProvider.getFileExtensionGroup(groupId, customerId);
		// The provider returns an empty map for an absent group, for another customer's group and
		// after a logged error, so each of these answers 404.
		if (group.isEmpty()) {
			throw new NotFoundException();
		}
		FileExtnGroupBean fileExtnGroupBean = new FileExtnGroupBean();
		fileExtnGroupBean.fillDataFromMap(group);
		FileExtnGroupWrapper fileExtnGroupWrapper = new FileExtnGroupWrapper();
		fileExtnGroupWrapper.setExtensiongroup(fileExtnGroupBean);
		return fileExtnGroupWrapper;
	}

	@POST
	@Path("groups")
	public FileExtnGroupWrapper addFileExtnGroup(@QueryParam("customerId") Long customerId, FileExtnGroupWrapper fileExtnGroupWrapper) {
		// Forcing id 0 makes the provider insert a new group even when the body carries an id, and
		// passing true always writes the extension list.
		fileExtnGroupWrapper.getExtensiongroup().setId(0L);
		return addUpdateFileExtnGroup(fileExtnGroupWrapper.getExtensiongroup(), true, customerId);
	}

	/**
	 * The group's extensions are replaced only when the body carries "extensions".
	 */
	@PUT
	@Path("groups/{groupId}")
	public FileExtnGroupWrapper updateFileExtnGroup(@PathParam("groupId") Long groupId, @QueryParam("customerId") Long customerId, FileExtnGroupWrapper fileExtnGroupWrapper) {
		FileExtnGroupBean fileExtnGroupBean = fileExtnGroupWrapper.getExtensiongroup();
		// The path id takes precedence over any id in the body.
		fileExtnGroupBean.setId(groupId);
		// Omitting "extensions" only renames the group. Sending an empty list clears its
		// extensions, because this null check runs before fetchMap turns a null list into an empty
		// one.
		return addUpdateFileExtnGroup(fileExtnGroupBean, fileExtnGroupBean.getExtensions() != null, customerId);
	}

	private FileExtnGroupWrapper addUpdateFileExtnGroup(FileExtnGroupBean fileExtnGroupBean, boolean isExtensionUpdate, Long customerId) {
		// Null means the group is not this customer's or the write failed; both cases become 404.
		Long groupId = fileExtnDataProvider.addUpdateFileExtnGroup(fileExtnGroupBean.fetchMap(), isExtensionUpdate, customerId);
		if (groupId == null) {
			throw new NotFoundException();
		}
		// Rereading returns the group as stored; for example, repeated extension names in the
		// request come back only once.
		return getFileExtnGroup(groupId, customerId);
	}

	@DELETE
	@Path("groups/{groupId}")
	public void deleteFileExtnGroup(@PathParam("groupId") Long groupId, @QueryParam("customerId") Long customerId) {
		// Only the group and its links are removed. A successful call returns no body.
		if (fileExtnDataProvider.deleteFileExtnGroup(groupId, customerId) == null) {
			throw new NotFoundException();
		}
	}
}
