/*
 * Holds a list of FileExtnGroupBean under the property extensiongroups; the setter stores the
 * given list itself, and the getter returns that same list.
 */
package com.me.smp.dcm.api.v1.model;

import java.util.List;

public class FileExtnGroupsWrapper {

	private List<FileExtnGroupBean> extensiongroups;

	public List<FileExtnGroupBean> getExtensiongroups() {
		return extensiongroups;
	}

	public void setExtensiongroups(List<FileExtnGroupBean> extensiongroups) {
		this.extensiongroups = extensiongroups;
	}
}
