// Stand-in for the platform's event code holder, which the module's event codes extend.
package com.adventnet.sym.server.util;

public class EventConstant {
}
