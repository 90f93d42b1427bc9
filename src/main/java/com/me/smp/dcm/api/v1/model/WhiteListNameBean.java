/*
 * Declares an empty model type with no fields or methods.
 */
package com.me.smp.dcm.api.v1.model;

public class WhiteListNameBean {
}
