/*
 * Holds a fold offset, kept as a String, and a flag for smooth movement.
 */
package com.branevan.relaxframework

public class FoldExpandedParams(offset: String, smooth: Boolean) {
    public var offset: String = offset
    public var smooth: Boolean = smooth
}
