/*
 * Declares policy count lookups for graphs; each takes a customer and collection ID and returns
 * counts keyed by string.
 */
package com.me.smp.dcm.core.dataprovider.dcm;

import java.util.HashMap;

public interface IDCMGraphDataProvider 
{
    HashMap<String, Long> getPolicyWhiteListCounts(Long customerId, Long collectionId);

    HashMap<String, Long> getPolicySystemCounts(Long customerId, Long collectionId);

    HashMap<String, Long> getPolicyGroupSystemCounts(Long customerId, Long collectionId);
}
