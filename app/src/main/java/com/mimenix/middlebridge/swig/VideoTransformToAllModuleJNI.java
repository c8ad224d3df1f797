/*
 * Static JNI declarations for the video transform-to-all request and response structs, in a class
 * whose static initializer loads the middle-bridge native library before its natives are used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTransformToAllModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The upcast functions convert a derived struct address into a base-class address, as
     * VideoTrackingReqStruct does with its own upcast when calling its superclass.
     */
    public static final native long VideoTransformToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VideoTransformToAllReqStruct_params_get(long cPtr, VideoTransformToAllReqStruct videoTransformToAllReqStruct);

    public static final native void VideoTransformToAllReqStruct_params_set(long cPtr, VideoTransformToAllReqStruct videoTransformToAllReqStruct, long valuePtr, SegmentIdParam segmentIdParam);

    public static final native long VideoTransformToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoTransformToAllReqStruct(long cPtr);

    public static final native void delete_VideoTransformToAllRespStruct(long cPtr);

    /**
     * Returns a string value from the native side; nothing here caches it.
     */
    public static final native String kVideoTransformToAll_get();

    public static final native long new_VideoTransformToAllReqStruct();

    public static final native long new_VideoTransformToAllRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        // Loading is skipped when the patch hook handles it; a missing library is swallowed here,
        // so failure appears later as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 290129).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoTransformToAllModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 290130);
        }
    }

    /**
     * Same Cleaner registration as in VideoTrackingUtilsModuleJNI.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 290128).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }
}
