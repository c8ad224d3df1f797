/*
 * Declares the native entry points for the template request and response structs: allocation,
 * deletion, pointer upcasts, string field accessors and a native string value. The native library
 * is loaded once, when the class initializes. registerCleaner ties native cleanup to garbage
 * collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplySegmentAlgorithmTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Each field accessor takes the raw struct pointer plus the Java wrapper object.
     */
    public static final native String ApplySegmentAlgorithmTemplateReqStruct_segment_generate_item_id_get(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct);

    public static final native String ApplySegmentAlgorithmTemplateReqStruct_segment_id_get(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct);

    public static final native String ApplySegmentAlgorithmTemplateReqStruct_segment_mask_media_path_get(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct);

    /**
     * Converts a derived struct pointer to the pointer its base class expects; the request wrapper
     * passes the result to its superclass constructor.
     */
    public static final native long ApplySegmentAlgorithmTemplateReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native void ApplySegmentAlgorithmTemplateReqStruct_segment_generate_item_id_set(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct, String str);

    public static final native void ApplySegmentAlgorithmTemplateReqStruct_segment_id_set(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct, String str);

    public static final native void ApplySegmentAlgorithmTemplateReqStruct_segment_mask_media_path_set(
            long j, ApplySegmentAlgorithmTemplateReqStruct applySegmentAlgorithmTemplateReqStruct, String str);

    public static final native long ApplySegmentAlgorithmTemplateRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_ApplySegmentAlgorithmTemplateReqStruct(long j);

    public static final native void delete_ApplySegmentAlgorithmTemplateRespStruct(long j);

    public static final native long new_ApplySegmentAlgorithmTemplateReqStruct();

    public static final native long new_ApplySegmentAlgorithmTemplateRespStruct();

    public static final native String kApplySegmentAlgorithmTemplate_get();

    public ApplySegmentAlgorithmTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189889).a) {
            return;
        }
    }

    static {
        // Runs once at class initialization unless the redirect handles it. A missing library is
        // caught and ignored here, so the failure shows up later as UnsatisfiedLinkError on the
        // first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189888).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e2) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once after obj becomes phantom reachable. The runnable must
     * not refer to obj, or obj would stay reachable and the runnable would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189887).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
