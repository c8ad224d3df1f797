/*
 * Declares the native functions shared by the Keyframe base class and loads the middle-bridge
 * library during class initialization. The per-object calls take a native address followed by the
 * Java wrapper and return flags, a time offset as longs, and a type string. registerCleaner ties a
 * cleanup task to an object becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Takes a keyframe address and returns the address form the native side expects for it.
     */
    public static final native long Keyframe_SWIGSmartPtrUpcast(long j);

    public static final native long Keyframe_getFlags(long j, Keyframe keyframe);

    public static final native long Keyframe_getTimeOffset(long j, Keyframe keyframe);

    public static final native String Keyframe_getType(long j, Keyframe keyframe);

    /**
     * Frees the native keyframe at the given address.
     */
    public static final native void delete_Keyframe(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A failed load is caught and discarded, so class initialization succeeds and any native
        // method later called without the library throws UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 225784).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public KeyframeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225785).a) {
        }
    }

    /**
     * Cleaner.create calls the runnable exactly once, after obj turns phantom reachable; the
     * runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 225783).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
