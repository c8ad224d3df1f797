/*
 * Native bindings for the reset-AI-background request and response structures: allocation and
 * destruction for each, smart-pointer upcasts to their base types, get/set pairs for the request's
 * algorithm type and segment id, and a getter for a string constant.
 * VideoResetAiBackgroundReqStruct drives the request-side calls. registerCleaner and the static
 * library load work as in the other module classes of this package.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoResetAiBackgroundModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The result of this upcast is the address that the DraftReqStruct parent receives from the
     * request constructor.
     */
    public static final native long VideoResetAiBackgroundReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The algorithm type crosses as an int. The Java side converts it to and from
     * LVVELocalAlgorithmType.
     */
    public static final native int VideoResetAiBackgroundReqStruct_algorithmType_get(long cPtr, VideoResetAiBackgroundReqStruct videoResetAiBackgroundReqStruct);

    public static final native void VideoResetAiBackgroundReqStruct_algorithmType_set(long cPtr, VideoResetAiBackgroundReqStruct videoResetAiBackgroundReqStruct, int value);

    public static final native String VideoResetAiBackgroundReqStruct_segID_get(long cPtr, VideoResetAiBackgroundReqStruct videoResetAiBackgroundReqStruct);

    public static final native void VideoResetAiBackgroundReqStruct_segID_set(long cPtr, VideoResetAiBackgroundReqStruct videoResetAiBackgroundReqStruct, String value);

    public static final native long VideoResetAiBackgroundRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoResetAiBackgroundReqStruct(long cPtr);

    public static final native void delete_VideoResetAiBackgroundRespStruct(long cPtr);

    /**
     * Takes no object address and returns a string value from the native side.
     */
    public static final native String kVideoResetAiBackground_get();

    public static final native long new_VideoResetAiBackgroundReqStruct();

    public static final native long new_VideoResetAiBackgroundRespStruct();

    public VideoResetAiBackgroundModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 289331);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289329).a) {
            // The runnable fires once obj becomes phantom reachable, so it must not hold a
            // reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289330).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
