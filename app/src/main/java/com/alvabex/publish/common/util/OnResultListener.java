/*
 * Generic interface with type parameter T that declares no methods, so implementers supply
 * nothing.
 */
package com.alvabex.publish.common.util;

public interface OnResultListener<T> {
}
