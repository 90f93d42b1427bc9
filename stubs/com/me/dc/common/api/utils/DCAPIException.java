// Stand-in for the platform's API exception.
package com.me.dc.common.api.utils;

public class DCAPIException extends Exception {
}
