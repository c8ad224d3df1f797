/*
 * Declares the native entry points for a tracker object held in native memory. Each call takes the
 * raw pointer plus the Java wrapper and either reads the data path, node name or target segment
 * id, restores the object from six diff values, or frees it. The static block loads the
 * middle-bridge library when the class first initialises. registerCleaner ties a cleanup task to
 * an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTrackerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public final static native long VideoTracker_SWIGSmartPtrUpcast(long cPtr);

    public final static native String VideoTracker_getDataPath(long cPtr, VideoTracker videoTracker);

    public final static native String VideoTracker_getNodeName(long cPtr, VideoTracker videoTracker);

    public final static native String VideoTracker_getTargetSegmentId(long cPtr, VideoTracker videoTracker);

    public final static native void VideoTracker_restoreByDiff(long cPtr, VideoTracker videoTracker, long diff1, long diff2, long diff3, long diff4, long diff5, long diff6);

    public final static native void delete_VideoTracker(long cPtr);

    /**
     * Cleaner.create runs the task once after obj becomes phantom-reachable, so the task must not
     * hold obj itself or it would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 290010).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public VideoTrackerModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 290012).a) {
            return;
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 290011).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // a missing native library is ignored here
            }
        }
    }
}
