/*
 * Works the provider's file extension groups on a fresh database per test. Groups are kept per
 * customer. Each extension has an id that stays after the groups using it drop it or are deleted.
 * Another customer's update, delete or read of a group gives null or an empty map.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.me.smp.dcm.TestSupport;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class FileExtnDataProviderTest {

	private final FileExtnDataProvider provider = new FileExtnDataProvider();

	@BeforeEach
	void database() {
		TestSupport.useDatabase("fileextn" + System.nanoTime());
	}

	/**
	 * Passes true so the given extensions are stored with the new group.
	 */
	private Long addGroup(String name, List<String> extensions, Long customerId) {
		return provider.addUpdateFileExtnGroup(new HashMap<>(Map.of("groupName", name, "extensions", extensions)), true, customerId);
	}

	private static List<Object> names(List<HashMap<String, Object>> groups) {
		return groups.stream().map(group -> group.get("groupName")).collect(Collectors.toList());
	}

	@Test
	void groupsAreSearchedSortedPagedAndKeptPerCustomer() {
		addGroup("Documents", List.of("doc"), 1L);
		addGroup("Archives", List.of("zip"), 1L);
		addGroup("Old documents", List.of("doc"), 1L);
		addGroup("Documents of two", List.of("pdf"), 2L);

		// The search DOC matches without regard to case, and customer 2's Documents of two stays
		// out of customer 1's result.
		assertEquals(List.of("Documents", "Old documents"), names(provider.getAllFileExtnGroups(1L, "DOC", null, null, null)));
		assertEquals(List.of("Documents", "Archives"), names(provider.getAllFileExtnGroups(1L, null, 1, 5, false)));
		assertTrue(provider.getAllFileExtnGroups(1L, null, 3, 5, true).isEmpty());
		assertEquals(List.of("Documents of two"), names(provider.getAllFileExtnGroups(2L, null, null, null, true)));
		assertEquals(List.of("doc", "zip"), provider.getAllFileExtensions(1L, null, null, null, false).stream().map(e -> e.get("extn")).collect(Collectors.toList()));
	}

	@Test
	void extensionsAreReplacedOnlyWhenAskedAndOtherCustomersGroupsStayApart() {
		Long groupId = addGroup("Documents", List.of("doc", "txt"), 1L);
		HashMap<String, Object> rename = new HashMap<>(Map.of("id", groupId, "groupName", "Docs", "extensions", List.of("pdf")));

		// With false only the name changes and the extensions stay doc and txt. With true below
		// they become pdf alone.
		assertEquals(groupId, provider.addUpdateFileExtnGroup(rename, false, 1L));
		assertEquals(Map.of("id", groupId, "groupName", "Docs", "extensions", List.of("doc", "txt")), provider.getFileExtensionGroup(groupId, 1L));
		provider.addUpdateFileExtnGroup(rename, true, 1L);
		assertEquals(List.of("pdf"), provider.getFileExtensionGroup(groupId, 1L).get("extensions"));
		// The plain listing keeps doc and txt, with ids 1 and 2, after the group dropped them. The
		// listing with true holds only pdf, the extension the group now has.
		assertEquals(Map.of("doc", 1L, "txt", 2L, "pdf", 3L), provider.getAllFileExtensions(1L));
		assertEquals(List.of("pdf"), provider.getAllFileExtensions(1L, null, null, null, true).stream().map(e -> e.get("extn")).collect(Collectors.toList()));

		// Customer 2 cannot update, delete or read customer 1's group. Each call gives null or an
		// empty map, and the group stays until customer 1 deletes it.
		assertNull(provider.addUpdateFileExtnGroup(rename, true, 2L));
		assertNull(provider.deleteFileExtnGroup(groupId, 2L));
		assertTrue(provider.getFileExtensionGroup(groupId, 2L).isEmpty());
		assertEquals(groupId, provider.deleteFileExtnGroup(groupId, 1L));
		assertTrue(provider.getFileExtensionGroup(groupId, 1L).isEmpty());
		// Deleting the group leaves the extension pdf with its id 3.
		assertEquals("pdf", provider.getFileExtensionName(3L, 1L));
	}
}
