/*
 * Declares native field accessors for a track data result: a baseline segment transform with a
 * hasBaseline flag, a data handle, and trimIn and trimOut values. Each has a get and a set that
 * take the raw pointer and the Java wrapper. new_VideoTrackDataResult allocates the native struct
 * and delete_VideoTrackDataResult frees it, so every pointer from new must reach delete exactly
 * once. registerCleaner lets a wrapper schedule that delete for when the wrapper becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTrackingDataResultModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long VideoTrackDataResult_baseline_get(long cPtr, VideoTrackDataResult videoTrackDataResult);

    /**
     * Takes both the raw transform pointer and its Java wrapper, so the wrapper stays reachable
     * and its native memory is not cleaned up while the call runs.
     */
    public final static native void VideoTrackDataResult_baseline_set(long cPtr, VideoTrackDataResult videoTrackDataResult, long segmentTransformPtr, SegmentTransform segmentTransform);

    public final static native long VideoTrackDataResult_data_get(long cPtr, VideoTrackDataResult videoTrackDataResult);

    public final static native void VideoTrackDataResult_data_set(long cPtr, VideoTrackDataResult videoTrackDataResult, long value);

    public final static native boolean VideoTrackDataResult_hasBaseline_get(long cPtr, VideoTrackDataResult videoTrackDataResult);

    public final static native void VideoTrackDataResult_hasBaseline_set(long cPtr, VideoTrackDataResult videoTrackDataResult, boolean value);

    public final static native long VideoTrackDataResult_trimIn_get(long cPtr, VideoTrackDataResult videoTrackDataResult);

    public final static native void VideoTrackDataResult_trimIn_set(long cPtr, VideoTrackDataResult videoTrackDataResult, long value);

    public final static native long VideoTrackDataResult_trimOut_get(long cPtr, VideoTrackDataResult videoTrackDataResult);

    public final static native void VideoTrackDataResult_trimOut_set(long cPtr, VideoTrackDataResult videoTrackDataResult, long value);

    public final static native void delete_VideoTrackDataResult(long cPtr);

    public final static native long new_VideoTrackDataResult();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 290051).a) {
            return;
        }
        // The runnable must not reference obj, or obj stays reachable through the Cleaner and the
        // task never runs.
        Cleaner.create(obj, runnable);
    }

    public VideoTrackingDataResultModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290053).a) {
            return;
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 290052).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a missing native library is ignored here
            }
        }
    }
}
