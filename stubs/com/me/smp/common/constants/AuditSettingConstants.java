// Stand-in for the common module's audit setting constants: the audit module ids and the file
// audit defaults.
package com.me.smp.common.constants;

public final class AuditSettingConstants {

	public static final int FILE_AUDIT_SETTING_MODULE_ID = 2;
	public static final int FILESHADOW_AUDIT_SETTING_MODULE_ID = 3;
	public static final int DEFAULT_DATA_COLLECTION_FREQUENCY = 24;
	public static final int DEFAULT_FILE_DAYS_TO_RETAIN = 90;

	private AuditSettingConstants() {
	}
}
