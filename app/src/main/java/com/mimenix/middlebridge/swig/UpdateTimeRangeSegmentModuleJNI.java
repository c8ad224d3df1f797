/*
 * Declares the native entry points behind the update-time-range-segment request and response
 * structs: allocation, deletion, upcasts to their draft base types, the request's params field and
 * a string getter. The static initializer loads the middle-bridge library and catches a failed
 * load. createCleaner schedules a Runnable for when the given object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTimeRangeSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The request constructor uses this to get the pointer it passes to the DraftReqStruct
     * superclass.
     */
    public static final native long UpdateTimeRangeSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTimeRangeSegmentReqStruct_params_get(long cPtr, UpdateTimeRangeSegmentReqStruct updateTimeRangeSegmentReqStruct);

    /**
     * Receives both the params pointer and its wrapper. The request's setParams passes 0 for a
     * null param.
     */
    public static final native void UpdateTimeRangeSegmentReqStruct_params_set(long cPtr, UpdateTimeRangeSegmentReqStruct updateTimeRangeSegmentReqStruct, long paramsCPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native long UpdateTimeRangeSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTimeRangeSegmentReqStruct(long cPtr);

    public static final native void delete_UpdateTimeRangeSegmentRespStruct(long cPtr);

    public static final native String kUpdateTimeRangeSegment_get();

    public static final native long new_UpdateTimeRangeSegmentReqStruct();

    public static final native long new_UpdateTimeRangeSegmentRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274216).a) {
            try {
                // If loading fails, the error is caught and ignored. Natives called later then
                // throw UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    // Runs the runnable once obj is no longer reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274215).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    public UpdateTimeRangeSegmentModuleJNI() {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 274217).a) {
                return;
            }
        }
    }
}
