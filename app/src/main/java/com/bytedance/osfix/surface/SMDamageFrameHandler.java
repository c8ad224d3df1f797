/*
 * Declares one private static native method, implemented in a native library.
 */
package com.bytedance.osfix.surface;

public class SMDamageFrameHandler {

    private static native void hookEglSetDamageRegionKHR();


}
