// Stand-in for the common module's contract for add-ons that narrow a resource query.
package com.me.smp.common.util;

import com.adventnet.ds.query.SelectQuery;
import com.me.dc.common.api.utils.DCAPIException;

public interface AddonSpecificQueryProvider {

	SelectQuery getResourceQuery(SelectQuery selectQuery, Integer platformId) throws DCAPIException;
}
