/*
 * Declares the native entry points for a request and response pair: allocation, deletion and
 * upcast for each, plus a getter and setter for the request's SegmentScaleParam field. A native
 * constant is exposed through kScaleComposition_get. The shared native library is loaded when the
 * class is first initialized, and registerCleaner ties a cleanup task to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleCompositionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base pointer that a request wrapper would hand to its superclass.
     */
    public static final native long ScaleCompositionReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns the field's address, or 0 when it is unset; the caller wraps it.
     */
    public static final native long ScaleCompositionReqStruct_params_get(long j, ScaleCompositionReqStruct scaleCompositionReqStruct);

    /**
     * Takes both the field's address and its Java wrapper, so the wrapper stays reachable during
     * the call.
     */
    public static final native void ScaleCompositionReqStruct_params_set(long j, ScaleCompositionReqStruct scaleCompositionReqStruct, long j2, SegmentScaleParam segmentScaleParam);

    public static final native long ScaleCompositionRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_ScaleCompositionReqStruct(long j);

    public static final native void delete_ScaleCompositionRespStruct(long j);

    /**
     * Reads a string constant from the native side on each call.
     */
    public static final native String kScaleComposition_get();

    public static final native long new_ScaleCompositionReqStruct();

    public static final native long new_ScaleCompositionRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 250578).a) {
            // The task runs after obj becomes phantom reachable and must not refer to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 250579).a) {
            try {
                // A load failure is caught and ignored; native methods would then throw
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ScaleCompositionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 250580).a) {
        }
    }
}
