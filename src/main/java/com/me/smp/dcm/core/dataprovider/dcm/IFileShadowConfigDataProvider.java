/*
 * Declares pass-through persistence calls and file-shadow setting reads.
 * FileShadowConfigDataProvider implements them: the add, update, delete and get calls rethrow
 * DataAccessException, while the setting readers return defaults or partial results on failure.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import com.adventnet.ds.query.DeleteQuery;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.persistence.DataAccessException;
import com.adventnet.persistence.DataObject;

import java.util.HashMap;
import java.util.Properties;

public interface IFileShadowConfigDataProvider
{

    public void addOrUpdateDataObject(DataObject dataObject, boolean isUpdate) throws DataAccessException;

    public void delete(DeleteQuery deleteQuery) throws DataAccessException;

    public DataObject get(SelectQuery selectQuery) throws DataAccessException;

    public Properties getFileShadowAuditSettings();

    public Properties getFileShadowAuditSettings(Long customerID);

    public HashMap<String, String> getFileShadowStatusMap();
}
