/*
 * Declares the native calls behind SegmentsGroupParam: creating and freeing the native object, and
 * upcasting its address to the base type. It also covers getting or setting the object's
 * moveTracks flag, name and seg_ids list. The library is loaded on class initialisation, and
 * registerCleaner lets the wrapper free an owned object once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentsGroupParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void delete_SegmentsGroupParam(long cPtr);

    /**
     * A plain upcast rather than a smart-pointer one; SegmentsGroupParam passes its result to the
     * ActionParam constructor.
     */
    public static final native long SegmentsGroupParam_SWIGUpcast(long cPtr);

    public static final native boolean SegmentsGroupParam_moveTracks_get(long cPtr, SegmentsGroupParam segmentsGroupParam);

    public static final native void SegmentsGroupParam_moveTracks_set(long cPtr, SegmentsGroupParam segmentsGroupParam, boolean value);

    public static final native String SegmentsGroupParam_name_get(long cPtr, SegmentsGroupParam segmentsGroupParam);

    public static final native void SegmentsGroupParam_name_set(long cPtr, SegmentsGroupParam segmentsGroupParam, String value);

    public static final native long SegmentsGroupParam_seg_ids_get(long cPtr, SegmentsGroupParam segmentsGroupParam);

    /**
     * Takes the vector's address along with its Java wrapper. The wrapper argument keeps the
     * vector reachable until the native side has read it.
     */
    public static final native void SegmentsGroupParam_seg_ids_set(long cPtr, SegmentsGroupParam segmentsGroupParam, long valuePtr, VectorOfString vectorOfString);

    public static final native long new_SegmentsGroupParam();

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252469).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Frees the native object through the runnable once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, (Object) null, quickRedirect, true, 252468).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SegmentsGroupParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252470).a) {
        }
    }
}
