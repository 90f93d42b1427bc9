// Stand-in for the platform's service lifecycle contract, which the host calls in this order.
package com.me.devicemanagement.framework.server.service;

public interface ServiceHandlerAPI {

	void initialize();

	void synchronousInitiate();

	void asynchronousInitiate();

	void destroy();
}
