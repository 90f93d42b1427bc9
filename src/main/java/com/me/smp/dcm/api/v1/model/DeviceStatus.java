/*
 * Four fixed constants, whose ordinals run from BLOCKACCESS at 0 to NOCHANGE at 3.
 */
package com.me.smp.dcm.api.v1.model;

public enum DeviceStatus {
	BLOCKACCESS, ALLOWACCESS, READONLY, NOCHANGE
}
