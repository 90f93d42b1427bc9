/*
 * Reads and writes a customer's file extensions, extension groups and the link rows between them
 * through the persistence API. Each group and extension lookup is narrowed by CUSTOMER_ID, so an
 * id that belongs to another customer behaves as if it were absent. Listings load rows first, then
 * filter, sort and page them in memory. Both group listings share one private query that joins
 * groups to their links and extensions and rebuilds each group as a map of id, groupName and
 * extensions. Writes replace a group's links wholesale and create any missing extension by name
 * first.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.DeleteQuery;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.SelectQueryImpl;
import com.adventnet.ds.query.Table;
import com.adventnet.persistence.DataObject;
import com.adventnet.persistence.Row;
import com.me.devicemanagement.framework.server.logger.SyMLogger;
import com.me.devicemanagement.framework.server.util.SyMUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.logging.Logger;

/**
 * File extensions and extension groups, each row owned by one customer. Every method logs and
 * swallows exceptions, so callers get an empty result or null instead of an exception. Searches
 * match part of a name, ignoring case.
 */
public class FileExtnDataProvider implements IFileExtnDataProvider {

	private static final String SOURCE_CLASS = "FileExtnDataProvider";
	private static final Logger SM_LOGGER = Logger.getLogger("DCMLogger");

	/**
	 * Builds the CUSTOMER_ID equality filter shared by the lookups below.
	 */
	private static Criteria customerCriteria(String tableName, Long customerId) {
		return new Criteria(Column.getColumn(tableName, "CUSTOMER_ID"), customerId, QueryConstants.EQUAL);
	}

	/**
	 * A null searchText matches every name. Otherwise the name must contain the text, ignoring
	 * case; for example, "DO" matches both "docx" and "pdo".
	 */
	private static boolean matchesSearch(Object name, String searchText) {
		return searchText == null || name.toString().toLowerCase().contains(searchText.toLowerCase());
	}

	/**
	 * With isFileGroup true, only the extensions that belong to a group are listed. sortName "id"
	 * sorts by id, anything else by name; sortType "desc" reverses the order.
	 */
	@Override
	public List<HashMap<String, Object>> getAllFileExtensions(Long customerId, String searchString, String sortName, String sortType, Boolean isFileGroup) {
		String sourceMethod = "getAllFileExtensions";
		List<HashMap<String, Object>> extensionList = new ArrayList<>();
		try {
			SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("FileExtension"));
			if (Boolean.TRUE.equals(isFileGroup)) {
				selectQuery.addJoin(new Join("FileExtension", "FileExtnGroupToExtn", new String[] { "FILE_EXTN_ID" }, new String[] { "FILE_EXTN_ID" }, 2));
			}
			selectQuery.setCriteria(customerCriteria("FileExtension", customerId));
			selectQuery.addSelectColumn(Column.getColumn("FileExtension", "*"));
			// The search filter runs in Java on every extension row of the customer; it is not
			// part of the query.
			Iterator iterator = SyMUtil.getPersistence().get(selectQuery).getRows("FileExtension");
			while (iterator.hasNext()) {
				Row row = (Row) iterator.next();
				if (matchesSearch(row.get("EXTENSION_NAME"), searchString)) {
					HashMap<String, Object> extensionMap = new HashMap<>();
					extensionMap.put("id", row.get("FILE_EXTN_ID"));
					extensionMap.put("extn", row.get("EXTENSION_NAME"));
					extensionList.add(extensionMap);
				}
			}
			// Sorting by name lowercases first, so "PDF" and "pdf" compare equal and keep their
			// load order, because List.sort is stable.
			Comparator<HashMap<String, Object>> comparator = "id".equals(sortName) ? Comparator.comparing(map -> (Long) map.get("id")) : Comparator.comparing(map -> map.get("extn").toString().toLowerCase());
			// Any sortType other than "desc" in any case, including null, gives ascending order.
			extensionList.sort("desc".equalsIgnoreCase(sortType) ? comparator.reversed() : comparator);
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching file extensions : " + e);
		}
		return extensionList;
	}

	@Override
	public HashMap<Long, String> getFileExtensions(String[] fileExtnsIds, Long customerId) {
		String sourceMethod = "getFileExtensions";
		HashMap<Long, String> extensionMap = new HashMap<>();
		try {
			// A non-numeric id throws NumberFormatException, which is logged and leaves the
			// returned map empty.
			Long[] ids = Arrays.stream(fileExtnsIds).map(Long::valueOf).toArray(Long[]::new);
			// Ids that belong to another customer are simply missing from the result rather than
			// reported.
			Criteria criteria = customerCriteria("FileExtension", customerId).and(new Criteria(Column.getColumn("FileExtension", "FILE_EXTN_ID"), ids, QueryConstants.IN));
			Iterator iterator = SyMUtil.getPersistence().get("FileExtension", criteria).getRows("FileExtension");
			while (iterator.hasNext()) {
				Row row = (Row) iterator.next();
				extensionMap.put((Long) row.get("FILE_EXTN_ID"), (String) row.get("EXTENSION_NAME"));
			}
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching file extensions : " + e);
		}
		return extensionMap;
	}

	/**
	 * Null when the customer has no extension of that name.
	 */
	@Override
	public Long getFileExtensionID(String extensionName, Long customerId) {
		String sourceMethod = "getFileExtensionID";
		try {
			Criteria criteria = customerCriteria("FileExtension", customerId).and(new Criteria(Column.getColumn("FileExtension", "EXTENSION_NAME"), extensionName, QueryConstants.EQUAL));
			// EQUAL compares the whole name, unlike the substring search of the listing methods.
			Row row = SyMUtil.getPersistence().get("FileExtension", criteria).getRow("FileExtension");
			return row != null ? (Long) row.get("FILE_EXTN_ID") : null;
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching file extension id : " + e);
		}
		return null;
	}

	/**
	 * One group of the customer in the map form of FileExtnGroupBean; empty when there is none.
	 */
	@Override
	public HashMap<String, Object> getFileExtensionGroup(Long extensionId, Long customerId) {
		// The given id is matched against FILE_EXTN_GROUP_ID, and the shared customer filter turns
		// another customer's group into an empty result.
		List<HashMap<String, Object>> groups = getFileExtnGroups(customerId, new Criteria(Column.getColumn("FileExtnGroup", "FILE_EXTN_GROUP_ID"), extensionId, QueryConstants.EQUAL));
		return groups.isEmpty() ? new HashMap<>() : groups.get(0);
	}

	/**
	 * Groups whose name holds searchText, sorted by name (descending only when isSortAscending is
	 * false), then cut to the positions from startIndex up to, not including, endIndex.
	 */
	@Override
	public List<HashMap<String, Object>> getAllFileExtnGroups(Long customerId, String searchText, Integer startIndex, Integer endIndex, Boolean isSortAscending) {
		List<HashMap<String, Object>> groups = getFileExtnGroups(customerId, null);
		// Filtering, sorting and paging all run in memory on every group the customer has.
		groups.removeIf(group -> !matchesSearch(group.get("groupName"), searchText));
		Comparator<HashMap<String, Object>> comparator = Comparator.comparing(group -> group.get("groupName").toString().toLowerCase());
		// Only an explicit false reverses the order; null sorts ascending.
		groups.sort(Boolean.FALSE.equals(isSortAscending) ? comparator.reversed() : comparator);
		// Both bounds are clipped to the size. With 5 groups, startIndex 3 and endIndex 10 give
		// positions 3 and 4, while startIndex 7 gives an empty list.
		int start = startIndex != null ? Math.min(startIndex, groups.size()) : 0;
		int end = endIndex != null ? Math.min(endIndex, groups.size()) : groups.size();
		// Copying the sublist detaches the result from the full list.
		return start < end ? new ArrayList<>(groups.subList(start, end)) : new ArrayList<>();
	}

	private List<HashMap<String, Object>> getFileExtnGroups(Long customerId, Criteria groupCriteria) {
		String sourceMethod = "getFileExtnGroups";
		List<HashMap<String, Object>> groups = new ArrayList<>();
		try {
			SelectQuery selectQuery = new SelectQueryImpl(Table.getTable("FileExtnGroup"));
			// Joining links and then extensions loads their rows into the same data object, so the
			// loop below resolves names without further queries.
			selectQuery.addJoin(new Join("FileExtnGroup", "FileExtnGroupToExtn", new String[] { "FILE_EXTN_GROUP_ID" }, new String[] { "FILE_EXTN_GROUP_ID" }, 1));
			selectQuery.addJoin(new Join("FileExtnGroupToExtn", "FileExtension", new String[] { "FILE_EXTN_ID" }, new String[] { "FILE_EXTN_ID" }, 1));
			Criteria criteria = customerCriteria("FileExtnGroup", customerId);
			selectQuery.setCriteria(groupCriteria != null ? criteria.and(groupCriteria) : criteria);
			// Selecting "*" with a null table takes the columns of all joined tables, which the
			// per-table getRows and getRow calls below read.
			selectQuery.addSelectColumn(Column.getColumn(null, "*"));
			DataObject dataObject = SyMUtil.getPersistence().get(selectQuery);
			Iterator iterator = dataObject.getRows("FileExtnGroup");
			while (iterator.hasNext()) {
				Row groupRow = (Row) iterator.next();
				ArrayList<String> extensions = new ArrayList<>();
				// Links are picked per group from the rows already in memory, and each link's
				// extension row is then found by FILE_EXTN_ID.
				Iterator linkIterator = dataObject.getRows("FileExtnGroupToExtn", new Criteria(Column.getColumn("FileExtnGroupToExtn", "FILE_EXTN_GROUP_ID"), groupRow.get("FILE_EXTN_GROUP_ID"), QueryConstants.EQUAL));
				while (linkIterator.hasNext()) {
					Row linkRow = (Row) linkIterator.next();
					Row extensionRow = dataObject.getRow("FileExtension", new Criteria(Column.getColumn("FileExtension", "FILE_EXTN_ID"), linkRow.get("FILE_EXTN_ID"), QueryConstants.EQUAL));
					extensions.add((String) extensionRow.get("EXTENSION_NAME"));
				}
				HashMap<String, Object> group = new HashMap<>();
				group.put("id", groupRow.get("FILE_EXTN_GROUP_ID"));
				group.put("groupName", groupRow.get("GROUP_NAME"));
				// Extension names keep the order in which the link rows come back.
				group.put("extensions", extensions);
				groups.add(group);
			}
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while fetching file extension groups : " + e);
		}
		return groups;
	}

	/**
	 * Adds the group when its "id" is missing or 0, else renames the customer's group of that id.
	 * When isExtensionUpdate is true the group's extensions become the names in "extensions", and
	 * names the customer does not have yet become its extensions. Returns the group's id, or null
	 * when nothing was written.
	 */
	@Override
	public Long addUpdateFileExtnGroup(HashMap<String, Object> fileExtnGroup, Boolean isExtensionUpdate, Long customerId) {
		String sourceMethod = "addUpdateFileExtnGroup";
		try {
			// The id is parsed from its text so that both Integer and Long work, for example the
			// Integer 0 that FileExtnGroupBean.fetchMap puts in for a missing id.
			Long groupId = fileExtnGroup.get("id") != null ? Long.parseLong(fileExtnGroup.get("id").toString()) : 0L;
			Criteria criteria = customerCriteria("FileExtnGroup", customerId).and(new Criteria(Column.getColumn("FileExtnGroup", "FILE_EXTN_GROUP_ID"), groupId, QueryConstants.EQUAL));
			DataObject groupDO = SyMUtil.getPersistence().get("FileExtnGroup", criteria);
			Row groupRow = groupDO.getRow("FileExtnGroup");
			// An id above 0 with no row for this customer is unknown or foreign, so nothing is
			// written. An id of 0 or below that matches no row falls through to an insert.
			if (groupRow == null && groupId > 0) {
				return null;
			}
			if (groupRow == null) {
				groupRow = new Row("FileExtnGroup");
				groupRow.set("CUSTOMER_ID", customerId);
				groupRow.set("GROUP_NAME", fileExtnGroup.get("groupName"));
				groupDO.addRow(groupRow);
			} else {
				groupRow.set("GROUP_NAME", fileExtnGroup.get("groupName"));
				groupDO.updateRow(groupRow);
			}
			// Saving the group first lets the next line read the row's FILE_EXTN_GROUP_ID, which
			// this code never sets for a new row.
			SyMUtil.getPersistence().update(groupDO);
			groupId = (Long) groupRow.get("FILE_EXTN_GROUP_ID");
			if (Boolean.TRUE.equals(isExtensionUpdate)) {
				// Old links are removed first, so the new list replaces the old links rather than
				// adding to them.
				deleteGroupLinks(groupId);
				DataObject linkDO = SyMUtil.getPersistence().constructDataObject();
				// LinkedHashSet drops repeated names and keeps the first-seen order; for example,
				// [pdf, doc, pdf] links pdf and doc once each. A null "extensions" value throws
				// here, and the method returns null after the group row has already been saved.
				for (String extensionName : new LinkedHashSet<>((List<String>) fileExtnGroup.get("extensions"))) {
					Long extensionId = getFileExtensionID(extensionName, customerId);
					// A name the customer lacks is added as a FileExtension row and saved at once,
					// so its id is known for the link.
					if (extensionId == null) {
						DataObject extensionDO = SyMUtil.getPersistence().constructDataObject();
						Row extensionRow = new Row("FileExtension");
						extensionRow.set("CUSTOMER_ID", customerId);
						extensionRow.set("EXTENSION_NAME", extensionName);
						extensionDO.addRow(extensionRow);
						SyMUtil.getPersistence().add(extensionDO);
						extensionId = (Long) extensionRow.get("FILE_EXTN_ID");
					}
					Row linkRow = new Row("FileExtnGroupToExtn");
					linkRow.set("FILE_EXTN_GROUP_ID", groupId);
					linkRow.set("FILE_EXTN_ID", extensionId);
					linkDO.addRow(linkRow);
				}
				// All links of the group are added in one call after the loop.
				SyMUtil.getPersistence().add(linkDO);
			}
			return groupId;
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while add update file extension group : " + e);
		}
		// This point is reached only after a logged exception, and the caller cannot tell it apart
		// from an unknown group.
		return null;
	}

	private void deleteGroupLinks(Long groupId) throws Exception {
		// Deletes every link of the group whatever the customer; both callers confirm the group
		// belongs to the customer first.
		DeleteQuery deleteQuery = new DeleteQuery("FileExtnGroupToExtn");
		deleteQuery.setCriteria(new Criteria(Column.getColumn("FileExtnGroupToExtn", "FILE_EXTN_GROUP_ID"), groupId, QueryConstants.EQUAL));
		SyMUtil.getPersistence().delete(deleteQuery);
	}

	/**
	 * Removes the customer's group and its links to extensions; the extensions stay. Returns the
	 * group's id, or null when the customer has no such group.
	 */
	@Override
	public Long deleteFileExtnGroup(Long groupId, Long customerId) {
		String sourceMethod = "deleteFileExtnGroup";
		try {
			Criteria criteria = customerCriteria("FileExtnGroup", customerId).and(new Criteria(Column.getColumn("FileExtnGroup", "FILE_EXTN_GROUP_ID"), groupId, QueryConstants.EQUAL));
			// Checking first lets an unknown or foreign group return null without deleting
			// anything.
			if (SyMUtil.getPersistence().get("FileExtnGroup", criteria).isEmpty()) {
				return null;
			}
			// Links are removed before the group row they point at.
			deleteGroupLinks(groupId);
			DeleteQuery deleteQuery = new DeleteQuery("FileExtnGroup");
			// Reusing the customer criteria limits the delete to this customer's row.
			deleteQuery.setCriteria(criteria);
			SyMUtil.getPersistence().delete(deleteQuery);
			return groupId;
		} catch (final Exception e) {
			SyMLogger.warning(SM_LOGGER, SOURCE_CLASS, sourceMethod, "Exception while deleting file extension group : " + e);
		}
		return null;
	}

	@Override
	public String getFileExtensionName(Long extensionId, Long customerId) {
		// Reuses the batch lookup with a single id. The result is null when the customer has no
		// such extension or the lookup failed.
		return getFileExtensions(new String[] { String.valueOf(extensionId) }, customerId).get(extensionId);
	}

	/**
	 * Every extension of the customer, name to id.
	 */
	@Override
	public HashMap<String, Long> getAllFileExtensions(Long customerId) {
		HashMap<String, Long> extensionMap = new HashMap<>();
		// If two rows share a name, the later one in ascending name order wins the key.
		for (HashMap<String, Object> extension : getAllFileExtensions(customerId, null, null, null, false)) {
			extensionMap.put((String) extension.get("extn"), (Long) extension.get("id"));
		}
		return extensionMap;
	}
}
