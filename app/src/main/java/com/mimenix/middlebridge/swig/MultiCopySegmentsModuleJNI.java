/*
 * Declares the native entry points for the multi-copy segments request and response structs, plus
 * the shared helper that ties native cleanup to a Java object's reachability. The native library
 * is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiCopySegmentsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the base struct pointer that the request wrapper passes to
     * DraftReqStruct.
     */
    public static final native long MultiCopySegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiCopySegmentsReqStruct_params_get(long cPtr, MultiCopySegmentsReqStruct multiCopySegmentsReqStruct);

    public static final native void MultiCopySegmentsReqStruct_params_set(long cPtr, MultiCopySegmentsReqStruct multiCopySegmentsReqStruct, long paramCPtr, MultiSegmentsCutCopyParam multiSegmentsCutCopyParam);

    public static final native long MultiCopySegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MultiCopySegmentsReqStruct(long cPtr);

    public static final native void delete_MultiCopySegmentsRespStruct(long cPtr);

    public static final native String kMultiCopySegments_get();

    public static final native long new_MultiCopySegmentsReqStruct();

    public static final native long new_MultiCopySegmentsRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * not refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MultiCopySegmentsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235428).a) {
            Cleaner.create(obj, runnable);
        }
    }

    // Loads the native bridge; a missing library is ignored here.
    static {
        ChangeQuickRedirect changeQuickRedirect = MultiCopySegmentsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235429).a) {
            try {
                // If loading fails, later calls to the native methods above throw
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Only static members are used; the constructor does nothing beyond the patch check.
     */
    public MultiCopySegmentsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MultiCopySegmentsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 235430).a) {
        }
    }
}
