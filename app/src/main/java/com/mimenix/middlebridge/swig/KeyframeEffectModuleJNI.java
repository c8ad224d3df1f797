/*
 * Declares the native entry points for keyframe effects and loads the middle-bridge library when
 * the class initializes. Each per-object method takes the native address first and the Java
 * wrapper second; delete_KeyframeEffect frees an object and is reached through
 * KeyframeEffect.deleteNative. registerCleaner ties a cleanup task to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class KeyframeEffectModuleJNI {
    public static ChangeQuickRedirect redirect;

    /**
     * Returns the address the Keyframe base class uses for the given effect address.
     */
    public static final native long KeyframeEffect_SWIGSmartPtrUpcast(long j);

    public static final native String KeyframeEffect_getNodeName(long j, KeyframeEffect keyframeEffect);

    public static final native long KeyframeEffect_getValues(long j, KeyframeEffect keyframeEffect);

    public static final native void KeyframeEffect_resetIsDirty(long j, KeyframeEffect keyframeEffect);

    /**
     * Takes the address and wrapper followed by six further long values.
     */
    public static final native void KeyframeEffect_restoreByDiff(long j, KeyframeEffect keyframeEffect, long j2, long j3, long j4, long j5, long j6, long j7);

    public static final native void delete_KeyframeEffect(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // A load failure is caught and ignored, so initialization finishes; a native method called
        // later without the library throws UnsatisfiedLinkError at that call.
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], null, changeQuickRedirect, true, 225749).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public KeyframeEffectModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[0], this, changeQuickRedirect, false, 225750).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable; the runnable
     * must not refer to obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(new Object[]{obj, runnable}, null, changeQuickRedirect, true, 225748).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
