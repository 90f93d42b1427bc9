package com.me.smp.dcm.core.constant;

import java.util.Arrays;
import java.util.List;

public class DCMConstants {

	/**
	 * Computer.OS_PLATFORM ids that device control supports: Windows (1) and Mac (2).
	 */
	public static final List<Integer> DCP_SUPPORTED_PLATFORM = Arrays.asList(1, 2);
}
