/*
 * Declares the native entry points for the segment-merge parameter object: allocation, deletion,
 * the upcast to its base type, and paired getters and setters for each field. String fields cross
 * as Java strings, the apply-to-all flag as boolean, merge type as int, and the sync segment ID
 * list as a raw pointer together with its VectorOfString wrapper. The static initializer loads the
 * middle-bridge library once on class initialisation, and register links a cleanup runnable to an
 * object's reachability with sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSegmentMergeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a pointer to this type into a pointer usable by the ActionParam base.
     */
    public static final native long VideoSegmentMergeParam_SWIGUpcast(long cPtr);

    /**
     * Every field accessor takes the raw pointer together with the Java wrapper it belongs to.
     */
    public static final native String VideoSegmentMergeParam_apply_to_all_src_object_id_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_apply_to_all_src_object_id_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    public static final native String VideoSegmentMergeParam_dst_path_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_dst_path_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    public static final native String VideoSegmentMergeParam_dst_segment_id_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_dst_segment_id_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    public static final native boolean VideoSegmentMergeParam_is_apply_to_all_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_is_apply_to_all_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, boolean value);

    /**
     * Merge type crosses the boundary as a plain int.
     */
    public static final native int VideoSegmentMergeParam_merge_type_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_merge_type_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, int value);

    public static final native String VideoSegmentMergeParam_src_json_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_src_json_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    public static final native String VideoSegmentMergeParam_src_path_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_src_path_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    public static final native String VideoSegmentMergeParam_src_segment_id_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    public static final native void VideoSegmentMergeParam_src_segment_id_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, String value);

    /**
     * Returns a raw pointer to the vector member rather than a copy of its strings.
     */
    public static final native long VideoSegmentMergeParam_sync_segment_ids_get(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam);

    /**
     * The setter takes both the raw vector pointer and its Java wrapper.
     */
    public static final native void VideoSegmentMergeParam_sync_segment_ids_set(long cPtr, VideoSegmentMergeParam videoSegmentMergeParam, long vectorCPtr, VectorOfString vectorOfString);

    public static final native void delete_VideoSegmentMergeParam(long cPtr);

    public static final native long new_VideoSegmentMergeParam();

    // Runs the given cleanup once obj becomes unreachable.
    public static void register(Object obj, Runnable runnable) {
        // A patch handler that takes the call means no cleaner is created.
        if (!(changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289700).a)) {
            return;
        }
        // The cleaner holds the runnable strongly, so the runnable must not refer back to obj.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289701).a) {
            try {
                // Runs once on class initialisation, before any native declared here can be called
                // through this class.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VideoSegmentMergeParamModuleJNI() {
        if (!(changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289702).a)) {
            return;
        }
    }
}
