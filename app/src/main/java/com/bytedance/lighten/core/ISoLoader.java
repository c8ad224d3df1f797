/*
 * Interface declaring no methods.
 */
package com.bytedance.lighten.core;

public interface ISoLoader {
}
