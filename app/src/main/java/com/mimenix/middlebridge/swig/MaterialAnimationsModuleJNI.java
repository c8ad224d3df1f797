/*
 * Declares the native entry points for animation materials and loads the middle-bridge library
 * when the class initializes. It also offers registerCleaner, which MaterialAnimations uses to tie
 * native deletion to its wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MaterialAnimationsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long MaterialAnimations_SWIGSmartPtrUpcast(long nativePtr);

    public static final native long MaterialAnimations_getAnimations(long nativePtr, MaterialAnimations materialAnimations);

    public static final native int MaterialAnimations_getMultiLanguageCurrent(long nativePtr, MaterialAnimations materialAnimations);

    public static final native String MaterialAnimations_getNodeName(long nativePtr, MaterialAnimations materialAnimations);

    public static final native void MaterialAnimations_resetIsDirty(long nativePtr, MaterialAnimations materialAnimations);

    public static final native void MaterialAnimations_restoreByDiff(long nativePtr, MaterialAnimations materialAnimations, long diffArg1, long diffArg2,
            long diffArg3, long diffArg4, long diffArg5, long diffArg6);

    public static final native void delete_MaterialAnimations(long nativePtr);

    static {
        // A load failure is caught and ignored, so the error shows up later as an
        // UnsatisfiedLinkError from the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 231001).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public MaterialAnimationsModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 231002).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // When the redirect returns a true a flag, nothing is registered and the runnable never
        // runs through a cleaner.
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 231000).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
