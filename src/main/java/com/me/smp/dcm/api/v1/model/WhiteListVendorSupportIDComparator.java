/*
 * Orders white-list vendor beans by the natural order of their supported device IDs; the first
 * bean's ID must not be null.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.Comparator;

public class WhiteListVendorSupportIDComparator implements Comparator<WhiteListVendorBean>{
	@Override
	public int compare(WhiteListVendorBean o1, WhiteListVendorBean o2) {
		return o1.getSupportedDeviceID().compareTo(o2.getSupportedDeviceID());
	}
}
