/*
 * Declares the native entry points that the tracker vector calls, and loads the native library
 * when the class is initialized. Every operation except creation takes the native vector address,
 * and most also take the Java wrapper. It also provides the static helper that attaches the
 * cleanup action to a vector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfVideoTrackerModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfVideoTracker_capacity(long ptr, VectorOfVideoTracker vectorOfVideoTracker);

    public static final native void VectorOfVideoTracker_clear(long ptr, VectorOfVideoTracker vectorOfVideoTracker);

    /**
     * The overload ending in _SWIG_0 takes no index and is used by nativeAdd; the one ending in
     * _SWIG_1 takes an int index and is used by nativeInsert.
     */
    public static final native void VectorOfVideoTracker_doAdd__SWIG_0(long ptr, VectorOfVideoTracker vectorOfVideoTracker, long trackerPtr, VideoTracker videoTracker);

    public static final native void VectorOfVideoTracker_doAdd__SWIG_1(long ptr, VectorOfVideoTracker vectorOfVideoTracker, int i, long trackerPtr, VideoTracker videoTracker);

    /**
     * doGet, doRemove and doSet return an element pointer that the Java side maps to null when it
     * is 0.
     */
    public static final native long VectorOfVideoTracker_doGet(long ptr, VectorOfVideoTracker vectorOfVideoTracker, int i);

    public static final native long VectorOfVideoTracker_doRemove(long ptr, VectorOfVideoTracker vectorOfVideoTracker, int i);

    public static final native void VectorOfVideoTracker_doRemoveRange(long ptr, VectorOfVideoTracker vectorOfVideoTracker, int fromIndex, int toIndex);

    public static final native long VectorOfVideoTracker_doSet(long ptr, VectorOfVideoTracker vectorOfVideoTracker, int i, long trackerPtr, VideoTracker videoTracker);

    public static final native int VectorOfVideoTracker_doSize(long ptr, VectorOfVideoTracker vectorOfVideoTracker);

    public static final native boolean VectorOfVideoTracker_isEmpty(long ptr, VectorOfVideoTracker vectorOfVideoTracker);

    public static final native void VectorOfVideoTracker_reserve(long ptr, VectorOfVideoTracker vectorOfVideoTracker, long count);

    public static final native void delete_VectorOfVideoTracker(long ptr);

    public static final native long new_VectorOfVideoTracker();

    public VectorOfVideoTrackerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286779).a) {
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once obj becomes phantom reachable, so the
     * runnable must not hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 286777).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, on class initialization. If loading fails, the UnsatisfiedLinkError is
        // swallowed, and each later call to a native method here throws its own
        // UnsatisfiedLinkError.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286778).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
