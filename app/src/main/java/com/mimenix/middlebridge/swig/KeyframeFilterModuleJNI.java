/*
 * Declares the native functions for keyframe filters and loads the middle-bridge library during
 * class initialization. Per-object calls take the native address and then the Java wrapper;
 * delete_KeyframeFilter frees an object and is called through KeyframeFilter.deleteNative.
 * registerCleaner attaches a cleanup task to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeFilterModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Maps a filter address to the address used by the Keyframe base class.
     */
    public static final native long KeyframeFilter_SWIGSmartPtrUpcast(long j);

    public static final native String KeyframeFilter_getNodeName(long j, KeyframeFilter keyframeFilter);

    /**
     * Returns the value as a double.
     */
    public static final native double KeyframeFilter_getValue(long j, KeyframeFilter keyframeFilter);

    /**
     * Takes six extra long arguments after the address and wrapper.
     */
    public static final native void KeyframeFilter_restoreByDiff(long j, KeyframeFilter keyframeFilter, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_KeyframeFilter(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // An UnsatisfiedLinkError is swallowed, so the class still initializes and the error
        // appears only when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 225763).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public KeyframeFilterModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225764).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable a single time once obj is phantom reachable; the runnable
     * must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 225762).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
