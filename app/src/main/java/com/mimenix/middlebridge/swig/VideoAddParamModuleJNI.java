/*
 * Declares the native get and set pairs for each VideoAddParam member, plus allocation, deletion
 * and the upcast to the ActionParam base. Getters of struct members return addresses as long
 * values. Setters take the value's address together with the Java object. The static initializer
 * loads middle-bridge the first time the class is used and ignores an UnsatisfiedLinkError, so a
 * missing library surfaces at the first native call. registerCleaner ties a Runnable to an
 * object's reachability through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAddParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public VideoAddParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 287875).a) {
            return;
        }
    }

    /**
     * The allow_default_hdr and color accessors have no wrapper methods in VideoAddParam; callers
     * reach them only through these static calls.
     */
    public static final native boolean VideoAddParam_allow_default_hdr_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_allow_default_hdr_set(long cPtr, VideoAddParam videoAddParam, boolean value);

    public static final native long VideoAddParam_color_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_color_set(long cPtr, VideoAddParam videoAddParam, long valuePtr, UpdateColorSegmentParam updateColorSegmentParam);

    public static final native long VideoAddParam_in_track_types_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_in_track_types_set(long cPtr, VideoAddParam videoAddParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean VideoAddParam_need_insert_target_track_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_need_insert_target_track_set(long cPtr, VideoAddParam videoAddParam, boolean value);

    public static final native int VideoAddParam_track_index_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_track_index_set(long cPtr, VideoAddParam videoAddParam, int i);

    public static final native long VideoAddParam_videos_get(long cPtr, VideoAddParam videoAddParam);

    public static final native void VideoAddParam_videos_set(long cPtr, VideoAddParam videoAddParam, long valuePtr, VectorOfVideoParam vectorOfVideoParam);

    /**
     * Converts a VideoAddParam address into its ActionParam base address. The VideoAddParam
     * constructor passes the result to its superclass.
     */
    public static final native long VideoAddParam_SWIGUpcast(long cPtr);

    public static final native long new_VideoAddParam();

    public static final native void delete_VideoAddParam(long cPtr);

    /**
     * Cleaner.create runs the runnable once obj is no longer strongly reachable; the runnable must
     * not refer back to obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 287873).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 287874).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
