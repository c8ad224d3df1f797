/*
 * Declares the native functions for handwriting keyframes and loads the middle-bridge library when
 * the class initializes. Each per-object call takes the native address followed by the Java
 * wrapper; several getters return long values, while rotation comes back as a double.
 * delete_KeyframeHandwrite frees an object and is reached through KeyframeHandwrite.deleteNative,
 * and registerCleaner binds a cleanup task to an object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeHandwriteModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Converts a handwriting keyframe address into the one the Keyframe base class uses.
     */
    public static final native long KeyframeHandwrite_SWIGSmartPtrUpcast(long j);

    public static final native long KeyframeHandwrite_getGraph(long j, KeyframeHandwrite keyframeHandwrite);

    public static final native String KeyframeHandwrite_getNodeName(long j, KeyframeHandwrite keyframeHandwrite);

    public static final native long KeyframeHandwrite_getPosition(long j, KeyframeHandwrite keyframeHandwrite);

    /**
     * Rotation is the one getter here returning a double instead of a long.
     */
    public static final native double KeyframeHandwrite_getRotation(long j, KeyframeHandwrite keyframeHandwrite);

    public static final native long KeyframeHandwrite_getScale(long j, KeyframeHandwrite keyframeHandwrite);

    public static final native void KeyframeHandwrite_resetIsDirty(long j, KeyframeHandwrite keyframeHandwrite);

    /**
     * Takes the address and wrapper plus six more long values.
     */
    public static final native void KeyframeHandwrite_restoreByDiff(long j, KeyframeHandwrite keyframeHandwrite, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_KeyframeHandwrite(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // If loading fails the error is dropped and initialization completes; native calls then
        // throw UnsatisfiedLinkError when made.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 225781).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public KeyframeHandwriteModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225782).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once after obj becomes phantom reachable, so the runnable
     * must hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 225780).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
