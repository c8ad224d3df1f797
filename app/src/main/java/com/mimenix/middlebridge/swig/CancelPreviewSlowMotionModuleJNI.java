/*
 * Declares the native calls for the slow-motion cancel-preview request and response structs and
 * loads the middle-bridge library that provides them. The request exposes segment_id through a
 * getter and setter. new_ allocates, the upcast converts an address for the base struct, and
 * delete_ frees it. registerCleaner links a release task to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelPreviewSlowMotionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long CancelPreviewSlowMotionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CancelPreviewSlowMotionReqStruct_segment_id_get(long cPtr, CancelPreviewSlowMotionReqStruct cancelPreviewSlowMotionReqStruct);

    public static final native void CancelPreviewSlowMotionReqStruct_segment_id_set(long cPtr, CancelPreviewSlowMotionReqStruct cancelPreviewSlowMotionReqStruct, String str);

    public static final native long CancelPreviewSlowMotionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelPreviewSlowMotionReqStruct(long cPtr);

    public static final native void delete_CancelPreviewSlowMotionRespStruct(long cPtr);

    public static final native String kCancelPreviewSlowMotion_get();

    public static final native long new_CancelPreviewSlowMotionReqStruct();

    public static final native long new_CancelPreviewSlowMotionRespStruct();

    static {
        // Class initialization runs this load before any native call; an UnsatisfiedLinkError is
        // caught, so initialization still completes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199814).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CancelPreviewSlowMotionModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199815).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 199813).a) {
            // Runs the runnable once obj is only phantom-reachable; the runnable must not hold
            // obj, or it never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
