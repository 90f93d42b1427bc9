/*
 * Orders white-list device beans by the natural order of their supported device IDs; the first
 * bean's ID must not be null.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.Comparator;

public class WhiteListDeviceSupportIDComparator implements Comparator<WhiteListDeviceBean>{
	@Override
	public int compare(WhiteListDeviceBean o1, WhiteListDeviceBean o2) {
		return o1.getSupportedDeviceID().compareTo(o2.getSupportedDeviceID());
	}
}
