/*
 * Declares one private static native method, implemented in native code.
 */
package com.bytedance.osfix;

public class AcodecHandler {
    private static native void fixAcodecMessage();
}
