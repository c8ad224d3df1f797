/*
 * Declares native functions that allocate, free and upcast a request and response pair and access
 * their fields. The request has a string vector named segment_ids and a string named seg_id, and
 * the response has a boolean named is_mix. The request wrapper in this package allocates through
 * new_ and frees through delete_. It upcasts before calling its base constructor and registers its
 * cleanup runnable through registerCleaner. The vector getter returns a native handle as a long,
 * and its setter takes both that handle and the VectorOfString object carrying it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CheckIsMixCaptionSegmentsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Guarded by the same hotfix check; a missing library is tolerated here and surfaces later
        // as UnsatisfiedLinkError from the natives.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200993).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CheckIsMixCaptionSegmentsModuleJNI() {
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200994).a)) {
            return;
        }
    }

    public static final native String kCheckIsMixCaptionSegments_get();

    public static final native long new_CheckIsMixCaptionSegmentsReqStruct();

    public static final native long new_CheckIsMixCaptionSegmentsRespStruct();

    public static final native void delete_CheckIsMixCaptionSegmentsReqStruct(long cPtr);

    public static final native void delete_CheckIsMixCaptionSegmentsRespStruct(long cPtr);

    /**
     * The returned long is a handle into native memory rather than a Java object, so the caller
     * must wrap it before use.
     */
    public static final native long CheckIsMixCaptionSegmentsReqStruct_segment_ids_get(long cPtr, CheckIsMixCaptionSegmentsReqStruct checkIsMixCaptionSegmentsReqStruct);

    public static final native void CheckIsMixCaptionSegmentsReqStruct_segment_ids_set(long cPtr, CheckIsMixCaptionSegmentsReqStruct checkIsMixCaptionSegmentsReqStruct, long valuePtr, VectorOfString value);

    public static final native String CheckIsMixCaptionSegmentsReqStruct_seg_id_get(long cPtr, CheckIsMixCaptionSegmentsReqStruct checkIsMixCaptionSegmentsReqStruct);

    public static final native void CheckIsMixCaptionSegmentsReqStruct_seg_id_set(long cPtr, CheckIsMixCaptionSegmentsReqStruct checkIsMixCaptionSegmentsReqStruct, String value);

    public static final native boolean CheckIsMixCaptionSegmentsRespStruct_is_mix_get(long cPtr, CheckIsMixCaptionSegmentsRespStruct checkIsMixCaptionSegmentsRespStruct);

    public static final native void CheckIsMixCaptionSegmentsRespStruct_is_mix_set(long cPtr, CheckIsMixCaptionSegmentsRespStruct checkIsMixCaptionSegmentsRespStruct, boolean value);

    public static final native long CheckIsMixCaptionSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CheckIsMixCaptionSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200992).a) {
            // The Cleaner keeps the runnable strongly reachable until it runs, while obj is
            // tracked only through a phantom reference, so obj can still be collected.
            Cleaner.create(obj, runnable);
        }
    }
}
