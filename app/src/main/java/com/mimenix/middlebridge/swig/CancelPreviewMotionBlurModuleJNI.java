/*
 * Declares the native calls for the motion-blur cancel-preview request and response structs and
 * loads the middle-bridge library that implements them. The request exposes segment_id through a
 * getter and setter. new_ returns an address, the upcast converts it for the base struct, and
 * delete_ frees it. registerCleaner ties that free to the Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelPreviewMotionBlurModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long CancelPreviewMotionBlurReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CancelPreviewMotionBlurReqStruct_segment_id_get(long cPtr, CancelPreviewMotionBlurReqStruct cancelPreviewMotionBlurReqStruct);

    public static final native void CancelPreviewMotionBlurReqStruct_segment_id_set(long cPtr, CancelPreviewMotionBlurReqStruct cancelPreviewMotionBlurReqStruct, String str);

    public static final native long CancelPreviewMotionBlurRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelPreviewMotionBlurReqStruct(long cPtr);

    public static final native void delete_CancelPreviewMotionBlurRespStruct(long cPtr);

    public static final native String kCancelPreviewMotionBlur_get();

    public static final native long new_CancelPreviewMotionBlurReqStruct();

    public static final native long new_CancelPreviewMotionBlurRespStruct();

    static {
        // Runs at class initialization, before any native call here; a load failure is caught, so
        // initialization still finishes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199789).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CancelPreviewMotionBlurModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199790).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 199788).a) {
            // The runnable runs once obj is phantom-reachable, so it must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
