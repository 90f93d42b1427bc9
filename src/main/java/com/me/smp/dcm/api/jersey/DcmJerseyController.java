/*
 * Collects four controller classes into a new HashSet on each call, so that Jersey application
 * setup can register them as resources. The private constructor stops anyone from creating an
 * instance.
 */
package com.me.smp.dcm.api.jersey;

import com.me.smp.dcm.api.v1.controller.ArchiveController;
import com.me.smp.dcm.api.v1.controller.ContentDiscoveryController;
import com.me.smp.dcm.api.v1.controller.DeviceControlController;
import com.me.smp.dcm.api.v1.controller.FileExtensionController;

import java.util.HashSet;
import java.util.Set;

public class DcmJerseyController {

    private DcmJerseyController() {
    }
    public static Set<Class<?>> getDcmJerseyControllers() {
        Set<Class<?>> hashSet = new HashSet<>();
        hashSet.add(ArchiveController.class);
        hashSet.add(ContentDiscoveryController.class);
        hashSet.add(DeviceControlController.class);
        hashSet.add(FileExtensionController.class);
        return hashSet;
    }
}
