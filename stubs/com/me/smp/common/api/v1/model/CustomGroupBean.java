// Stand-in for the common module's CustomGroupBean, used here as a list element type only.
package com.me.smp.common.api.v1.model;

public class CustomGroupBean {
}
