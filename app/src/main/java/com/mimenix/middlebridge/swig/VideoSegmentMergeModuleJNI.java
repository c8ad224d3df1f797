/*
 * Declares the native entry points for the segment-merge request and response structs: allocation,
 * deletion, upcasts, the params field accessors and a getter for a name constant. The static
 * initializer loads the middle-bridge library once on class initialisation, before any of these
 * natives can be called through this class. register links a cleanup runnable to an object's
 * reachability with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSegmentMergeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoSegmentMergeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the params member; callers wrap it.
     */
    public static final native long VideoSegmentMergeReqStruct_params_get(long cPtr, VideoSegmentMergeReqStruct videoSegmentMergeReqStruct);

    /**
     * The setter takes both the raw params pointer and its Java wrapper.
     */
    public static final native void VideoSegmentMergeReqStruct_params_set(long cPtr, VideoSegmentMergeReqStruct videoSegmentMergeReqStruct, long paramCPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native long VideoSegmentMergeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoSegmentMergeReqStruct(long cPtr);

    public static final native void delete_VideoSegmentMergeRespStruct(long cPtr);

    public static final native String kVideoSegmentMerge_get();

    public static final native long new_VideoSegmentMergeReqStruct();

    public static final native long new_VideoSegmentMergeRespStruct();

    // Runs the given cleanup once obj becomes unreachable.
    public static void register(Object obj, Runnable runnable) {
        // If a patch handler takes the call, no cleaner is created.
        if (!(changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289670).a)) {
            return;
        }
        // The runnable is held strongly by the cleaner, so it must not reference obj, or obj would
        // never become unreachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289671).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VideoSegmentMergeModuleJNI() {
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289672).a)) {
            return;
        }
    }
}
