// Stand-in for the common module's ResourceNameBean, used here as a list element type only.
package com.me.smp.common.api.v1.model.helpermodel;

public class ResourceNameBean {
}
