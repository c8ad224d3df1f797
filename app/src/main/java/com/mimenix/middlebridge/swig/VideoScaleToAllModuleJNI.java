/*
 * Declares the native entry points for the scale-to-all request and response structs: allocation,
 * deletion, upcasts, the params field accessors and a getter for a name constant. The static
 * initializer loads the middle-bridge library once, when the class initialises, before any of
 * these natives can be reached through it. register ties a struct's cleanup runnable to the
 * struct's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoScaleToAllModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoScaleToAllReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each field accessor takes the owning Java wrapper alongside its raw pointer.
     */
    public static final native long VideoScaleToAllReqStruct_params_get(long cPtr, VideoScaleToAllReqStruct videoScaleToAllReqStruct);

    public static final native void VideoScaleToAllReqStruct_params_set(long cPtr, VideoScaleToAllReqStruct videoScaleToAllReqStruct, long paramCPtr, SegmentIdParam segmentIdParam);

    public static final native long VideoScaleToAllRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoScaleToAllReqStruct(long cPtr);

    public static final native void delete_VideoScaleToAllRespStruct(long cPtr);

    public static final native String kVideoScaleToAll_get();

    public static final native long new_VideoScaleToAllReqStruct();

    public static final native long new_VideoScaleToAllRespStruct();

    // Runs the given cleanup once obj becomes unreachable.
    public static void register(Object obj, Runnable runnable) {
        // A patch handler that takes the call means no cleaner is created.
        if (!(changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289645).a)) {
            return;
        }
        // The cleaner keeps a strong reference to the runnable, so the runnable must not refer
        // back to obj or obj never becomes unreachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289646).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VideoScaleToAllModuleJNI() {
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289647).a)) {
            return;
        }
    }
}
