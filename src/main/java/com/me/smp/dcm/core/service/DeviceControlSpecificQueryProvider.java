/*
 * Narrows a resource query to managed computers on supported platforms. When the query includes
 * ManagedComputer, it ensures a SecurityManagedResource join and restricts Computer.OS_PLATFORM to
 * a platform list; queries without ManagedComputer come back unchanged. The passed query is
 * modified in place and returned.
 */
package com.me.smp.dcm.core.service;

import com.adventnet.ds.query.Column;
import com.adventnet.ds.query.Criteria;
import com.adventnet.ds.query.Join;
import com.adventnet.ds.query.QueryConstants;
import com.adventnet.ds.query.SelectQuery;
import com.adventnet.ds.query.Table;
import com.me.dc.common.api.utils.DCAPIException;
import com.me.smp.common.util.AddonSpecificQueryProvider;
import com.me.smp.dcm.core.constant.DCMConstants;

import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

public class DeviceControlSpecificQueryProvider implements AddonSpecificQueryProvider{
	private static Logger logger = Logger.getLogger("DCMLogger");

	public SelectQuery getResourceQuery(SelectQuery selectQuery, Integer platformId) throws DCAPIException {
		List<Table> tableList = selectQuery.getTableList();
		boolean managedResourceTableCheck = tableList.contains(new Table("ManagedComputer"));
		boolean securityManagedResourceTableCheck = tableList.contains(new Table("SecurityManagedResource"));
		boolean computerTableCheck = tableList.contains(new Table("Computer"));
		 if(managedResourceTableCheck) {
			if(!securityManagedResourceTableCheck) {
				selectQuery.addJoin(new Join("ManagedComputer", "SecurityManagedResource", new String[] {"RESOURCE_ID"}, new String[] {"RESOURCE_ID"}, 2));
			}
			List osList;
			// A null platformId, 4 or -1 selects the whole DCP_SUPPORTED_PLATFORM list; any other
			// id selects only itself, e.g. 2 gives IN (2).
			if(platformId == null || platformId == 4 || platformId == -1) {
				osList = DCMConstants.DCP_SUPPORTED_PLATFORM;
			} else {
				osList = Arrays.asList(platformId);
			}
			Criteria criteria = new Criteria(Column.getColumn("Computer","OS_PLATFORM"), osList.toArray(), QueryConstants.IN);
			// Without an existing Computer table, the platform filter goes into the new join
			// condition beside the RESOURCE_ID match; otherwise it is ANDed onto the query's WHERE
			// criteria, or becomes that criteria if there was none.
			if(!computerTableCheck) {
				criteria = criteria.and(new Criteria(Column.getColumn("ManagedComputer","RESOURCE_ID"), Column.getColumn("Computer","RESOURCE_ID"), QueryConstants.EQUAL));
				selectQuery.addJoin(new Join("ManagedComputer", "Computer", criteria, 2));
			} else {
				selectQuery.setCriteria(selectQuery.getCriteria() != null ? selectQuery.getCriteria().and(criteria) : criteria);
			}
		 	
		 }
		return selectQuery;
	}
}
