/*
 * Holds one FileExtnGroupBean under the property extensiongroup, exposed only through a plain
 * getter and setter.
 */
package com.me.smp.dcm.api.v1.model;

public class FileExtnGroupWrapper {

	private FileExtnGroupBean extensiongroup;

	public FileExtnGroupBean getExtensiongroup() {
		return extensiongroup;
	}

	public void setExtensiongroup(FileExtnGroupBean extensiongroup) {
		this.extensiongroup = extensiongroup;
	}
}
