/*
 * Declares file-extension and extension-group access, scoped by customer ID. It covers listing
 * with search, sort and paging, lookups between extension names and IDs, and group add, update and
 * delete calls that return a Long.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import java.util.HashMap;
import java.util.List;

public interface IFileExtnDataProvider
{
    public List<HashMap<String, Object>> getAllFileExtensions(Long customerId, String searchString, String sortName, String sortType, Boolean isFileGroup);

    public HashMap<Long, String> getFileExtensions(String[] fileExtnsIds, Long customerId);

    Long getFileExtensionID(String extensionName, Long customerId);

    public HashMap<String, Object> getFileExtensionGroup(Long extensionId, Long customerId);

    public List<HashMap<String, Object>> getAllFileExtnGroups(Long customerId, String searchText, Integer startIndex, Integer endIndex, Boolean isSortAscending);

    public Long addUpdateFileExtnGroup(HashMap<String, Object> fileExtnGroup, Boolean isExtensionUpdate, Long customerId);

    public Long deleteFileExtnGroup(Long groupId, Long customerId);

    public String getFileExtensionName(Long extensionId, Long customerId);

    /**
     * This overload takes only a customer ID and returns a map from String to Long, unlike the
     * filtered list above.
     */
    HashMap<String, Long> getAllFileExtensions(Long customerId);
}
