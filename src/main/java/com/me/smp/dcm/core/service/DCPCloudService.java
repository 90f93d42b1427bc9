/*
 * Service lifecycle hooks for the cloud setup. Synchronous start runs handleSystem and then
 * handleOrg, both passing straight to DCPService; initialize does nothing, and asynchronous start
 * and destroy only write log lines.
 */
package com.me.smp.dcm.core.service;

import com.me.devicemanagement.framework.server.service.ServiceHandlerAPI;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DCPCloudService extends DCPService implements ServiceHandlerAPI {

	private Logger logger = null;
	
	public DCPCloudService() {
		// Each instance gets a logger named after this class rather than the shared DCMLogger.
		logger = Logger.getLogger(DCPCloudService.class.getName());
	}
	
	@Override
	public void initialize() {}

	@Override
	public void synchronousInitiate() {
		// System handling runs before org handling.
		handleSystem();
		handleOrg();
	}

	@Override
	public void asynchronousInitiate() {
		logger.log(Level.INFO, "Inside asynchronousInitiate of DCPCloudService");
		
	}

	@Override
	public void destroy() {
		logger.log(Level.INFO, "_____________________________________________________________________________________________");
		logger.log(Level.INFO, "Destroying DCPCloudService Service...");
		logger.log(Level.INFO, "_____________________________________________________________________________________________");
		
	}
	
	/**
	 * Overridden only to call the parent, so behaviour is whatever DCPService defines.
	 */
	@Override
	public void handleSystem() {
		super.handleSystem();
	}
	
	@Override
	public void handleOrg(){
		super.handleOrg();
	}


}
