/*
 * Declares the native calls for the paste-cover-segment request and response: creating and
 * deleting each, upcasting their pointers, reading and replacing the request's SegmentPasteParam,
 * and reading the kPasteCoverSegment string. The static block loads middle-bridge when the class
 * initializes, and registerCleaner lets wrappers free their native object once they become
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class PasteCoverSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long PasteCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long PasteCoverSegmentReqStruct_params_get(long cPtr, PasteCoverSegmentReqStruct pasteCoverSegmentReqStruct);

    /**
     * Takes the param's raw pointer and its wrapper, so the wrapper stays reachable during the
     * call.
     */
    public static final native void PasteCoverSegmentReqStruct_params_set(long cPtr, PasteCoverSegmentReqStruct pasteCoverSegmentReqStruct, long paramPtr, SegmentPasteParam segmentPasteParam);

    public static final native long PasteCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_PasteCoverSegmentReqStruct(long cPtr);

    public static final native void delete_PasteCoverSegmentRespStruct(long cPtr);

    public static final native String kPasteCoverSegment_get();

    public static final native long new_PasteCoverSegmentReqStruct();

    public static final native long new_PasteCoverSegmentRespStruct();

    public PasteCoverSegmentModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 238165).a) {
        }
    }

    public static void registerCleaner(Object owner, Runnable runnable) {
        if (!(changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 238163).a)) {
            return;
        }
        Cleaner.create(owner, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 238164).a) {
            // A failed load is caught; the error then appears on the first native call instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
