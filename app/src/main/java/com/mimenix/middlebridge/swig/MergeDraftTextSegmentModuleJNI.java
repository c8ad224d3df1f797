/*
 * Declares the native entry points for the merge-draft text-segment request and response:
 * allocation, deletion, pointer upcasts, the params and is_success accessors, and a string
 * constant. The static initializer loads the "middle-bridge" library once, when the class is
 * initialized, which happens before any of its static natives can run. registerCleaner is how the
 * request and response wrappers link their native free to the Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeDraftTextSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MergeDraftTextSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MergeDraftTextSegmentReqStruct_params_get(long cPtr, MergeDraftTextSegmentReqStruct mergeDraftTextSegmentReqStruct);

    public static final native void MergeDraftTextSegmentReqStruct_params_set(long cPtr, MergeDraftTextSegmentReqStruct mergeDraftTextSegmentReqStruct, long paramPtr, MergeDraftParam mergeDraftParam);

    public static final native long MergeDraftTextSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean MergeDraftTextSegmentRespStruct_is_success_get(long cPtr, MergeDraftTextSegmentRespStruct mergeDraftTextSegmentRespStruct);

    public static final native void MergeDraftTextSegmentRespStruct_is_success_set(long cPtr, MergeDraftTextSegmentRespStruct mergeDraftTextSegmentRespStruct, boolean value);

    public static final native void delete_MergeDraftTextSegmentReqStruct(long cPtr);

    public static final native void delete_MergeDraftTextSegmentRespStruct(long cPtr);

    public static final native String kMergeDraftTextSegment_get();

    public static final native long new_MergeDraftTextSegmentReqStruct();

    public static final native long new_MergeDraftTextSegmentRespStruct();

    /**
     * sun.misc.Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable
     * must therefore not refer back to obj, or obj would never become unreachable. The callers in
     * this package pass static nested wrappers that hold only a pointer and a flag.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 233637).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public MergeDraftTextSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 233639).a) {
        }
    }

    static {
        // The library load is skipped entirely when a patch handles this initializer.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233638).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so a missing library shows up only
                // later, as an UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
