/*
 * Clears the native trail cache, but does nothing when ensureLoaded reports that the native
 * library is not available.
 */
package com.bytedance.lynx.service.trail;

import com.bytedance.lynx.service.LynxServiceSoLoader;

public class TrailServiceBridge {
    static native void nativeCleanCache();
    public static void clearCache() {
        if (!LynxServiceSoLoader.instance.ensureLoaded()) {
            return;
        }
        nativeCleanCache();
    }
}
