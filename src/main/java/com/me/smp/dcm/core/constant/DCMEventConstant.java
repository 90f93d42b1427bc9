/*
 * Defines integer event codes for this module's audit events, extending EventConstant so callers
 * reach the inherited codes and these through one class. Codes sit in blocks of one hundred per
 * kind of object, and inside each block an even code marks success and the next odd code the
 * matching failure; the export and settings codes do not follow that pairing.
 */
package com.me.smp.dcm.core.constant;

import com.adventnet.sym.server.util.EventConstant;

public class DCMEventConstant extends EventConstant{
	
	/**
	 * Block 15000 to 15011 holds six success/failure pairs, e.g. WL_RENAME_SUCCESS 15006 with
	 * WL_RENAME_FAILED 15007, so each failure code is its success code plus one.
	 */
	public static final int WL_CREATION_SUCCESS = 15000;
	public static final int WL_CREATION_FAILED = 15001;
	public static final int WL_UPDATION_SUCCESS = 15002;
	public static final int WL_UPDATION_FAILED = 15003;
	public static final int WL_TRASH_SUCCESS = 15004;
	public static final int WL_TRASH_FAILED = 15005;
	public static final int WL_RENAME_SUCCESS = 15006;
	public static final int WL_RENAME_FAILED = 15007;
	public static final int WL_RESTORE_SUCCESS = 15008;
	public static final int WL_RESTORE_FAILED = 15009;
	public static final int WL_DELETE_SUCCESS = 15010;
	public static final int WL_DELETE_FAILED = 15011;
	
	/**
	 * This block adds a seventh pair, 15112/15113, for declines, so it runs to 15113.
	 */
	public static final int DEVICE_POLICY_CREATION_SUCCESS = 15100;
	public static final int DEVICE_POLICY_CREATION_FAILED = 15101;
	public static final int DEVICE_POLICY_UPDATION_SUCCESS = 15102;
	public static final int DEVICE_POLICY_UPDATION_FAILED = 15103;
	public static final int DEVICE_POLICY_TRASH_SUCCESS = 15104;
	public static final int DEVICE_POLICY_TRASH_FAILED = 15105;
	public static final int DEVICE_POLICY_RENAME_SUCCESS = 15106;
	public static final int DEVICE_POLICY_RENAME_FAILED = 15107;
	public static final int DEVICE_POLICY_RESTORE_SUCCESS = 15108;
	public static final int DEVICE_POLICY_RESTORE_FAILED = 15109;
	public static final int DEVICE_POLICY_DELETE_SUCCESS = 15110;
	public static final int DEVICE_POLICY_DELETE_FAILED = 15111;
	public static final int DEVICE_POLICY_DECLINED_SUCCESS = 15112;
	public static final int DEVICE_POLICY_DECLINED_FAILED = 15113;
	
	/**
	 * Each code here equals its DEVICE_POLICY counterpart plus 100, e.g.
	 * TEMPORARY_ACCESS_DECLINE_SUCCESS 15212 against DEVICE_POLICY_DECLINED_SUCCESS 15112.
	 */
	public static final int TEMPORARY_ACCESS_CREATION_SUCCESS = 15200;
	public static final int TEMPORARY_ACCESS_CREATION_FAILED = 15201;
	public static final int TEMPORARY_ACCESS_UPDATION_SUCCESS = 15202;
	public static final int TEMPORARY_ACCESS_UPDATION_FAILED = 15203;
	public static final int TEMPORARY_ACCESS_TRASH_SUCCESS = 15204;
	public static final int TEMPORARY_ACCESS_TRASH_FAILED = 15205;
	public static final int TEMPORARY_ACCESS_RENAME_SUCCESS = 15206;
	public static final int TEMPORARY_ACCESS_RENAME_FAILED = 15207;
	public static final int TEMPORARY_ACCESS_RESTORE_SUCCESS = 15208;
	public static final int TEMPORARY_ACCESS_RESTORE_FAILED = 15209;
	public static final int TEMPORARY_ACCESS_DELETE_SUCCESS = 15210;
	public static final int TEMPORARY_ACCESS_DELETE_FAILED = 15211;
	public static final int TEMPORARY_ACCESS_DECLINE_SUCCESS = 15212;
	public static final int TEMPORARY_ACCESS_DECLINE_FAILED = 15213;
	
	/**
	 * Only create, update and delete pairs exist here, so the block ends at 15305.
	 */
	public static final int POLICY_DEPLOYMENT_CREATION_SUCCESS = 15300;
	public static final int POLICY_DEPLOYMENT_CREATION_FAILED = 15301;
	public static final int POLICY_DEPLOYMENT_UPDATION_SUCCESS = 15302;
	public static final int POLICY_DEPLOYMENT_UPDATION_FAILED = 15303;
	public static final int POLICY_DEPLOYMENT_DELETE_SUCCESS = 15304;
	public static final int POLICY_DEPLOYMENT_DELETE_FAILED = 15305;
	
	/**
	 * This block sits at 15900, above the export and settings runs declared after it, so numeric
	 * order does not follow declaration order.
	 */
	public static final int FILE_EXTN_GROUP_CREATION_SUCCESS = 15900;
	public static final int FILE_EXTN_GROUP_CREATION_FAILED = 15901;
	public static final int FILE_EXTN_GROUP_UPDATION_SUCCESS = 15902;
	public static final int FILE_EXTN_GROUP_UPDATION_FAILED = 15903;
	public static final int FILE_EXTN_GROUP_DELETED_SUCCESS =15904;
	public static final int FILE_EXTN_GROUP_DELETED_FAILED = 15905;
	
	
	/**
	 * Export codes start at 15401, not 15400, and each is a single code with no failure partner,
	 * running one per line up to 15413.
	 */
	public static final int WL_EXPORT = 15401;
	public static final int DEVICE_POLICY_EXPORT = 15402;
	public static final int TEMPORARY_ACCESS_EXPORT = 15403;
	public static final int POLICY_DEPLOYMENT_EXPORT = 15404;
	public static final int FILE_EXTN_GROUP_EXPORT =15405;
	public static final int MANAGED_COMPUTER_EXPORT =15406;
	public static final int DEVICE_AUDIT_REPORT_EXPORT =15407;
	public static final int FILE_REPORT_EXPORT =15408;
	public static final int BLOCKED_DEVICE_REPORT_EXPORT =15409;
	public static final int DEVICE_REPORT_EXPORT =15410;
	public static final int SCHEDULE_REPORT_EXPORT =15411;
	public static final int FILESHADOW_REPORT =15412;
	public static final int DEVICE_EXEMPTION_REPORT =15413;
	
	/**
	 * Here success is odd (15501) and failure even (15502), the reverse of the blocks above, and
	 * 15503 stands alone.
	 */
	public static final int AUDIT_SETTINGS_UPDATED_SUCCESS =15501;
	public static final int AUDIT_SETTINGS_UPDATED_FAILED =15502;
	public static final int CUSTOM_DEVICE_NAME_MODIFIED =15503;

}
