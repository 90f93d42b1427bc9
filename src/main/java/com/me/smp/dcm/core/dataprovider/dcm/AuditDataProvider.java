package com.me.smp.dcm.core.dataprovider.dcm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class AuditDataProvider {

	/**
	 * File operation type ids audited when a customer has chosen none: create (1), modify (2),
	 * delete (3) and rename (4).
	 */
	private static final List<Integer> DEFAULT_FILE_OPERATIONS = Arrays.asList(1, 2, 3, 4);

	public List<Integer> fillDefaultFileOperations() {
		return new ArrayList<>(DEFAULT_FILE_OPERATIONS);
	}
}
