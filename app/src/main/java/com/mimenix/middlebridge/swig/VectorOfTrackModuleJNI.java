/*
 * Declares the JNI entry points for a native vector of Track, each taking the native address plus
 * the Java wrapper, and loads the middle-bridge library when the class is initialised.
 * registerCleaner attaches a cleanup action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfTrackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfTrack_capacity(long selfPtr, VectorOfTrack self);

    public static final native void VectorOfTrack_clear(long selfPtr, VectorOfTrack self);

    public static final native void VectorOfTrack_doAdd__SWIG_0(long selfPtr, VectorOfTrack self, long trackPtr, Track track);

    public static final native void VectorOfTrack_doAdd__SWIG_1(long selfPtr, VectorOfTrack self, int index, long trackPtr, Track track);

    public static final native long VectorOfTrack_doGet(long selfPtr, VectorOfTrack self, int index);

    public static final native long VectorOfTrack_doRemove(long selfPtr, VectorOfTrack self, int index);

    public static final native void VectorOfTrack_doRemoveRange(long selfPtr, VectorOfTrack self, int fromIndex, int toIndex);

    public static final native long VectorOfTrack_doSet(long selfPtr, VectorOfTrack self, int index, long trackPtr, Track track);

    public static final native int VectorOfTrack_doSize(long selfPtr, VectorOfTrack self);

    public static final native boolean VectorOfTrack_isEmpty(long selfPtr, VectorOfTrack self);

    public static final native void VectorOfTrack_reserve(long selfPtr, VectorOfTrack self, long capacity);

    public static final native void delete_VectorOfTrack(long selfPtr);

    public static final native long new_VectorOfTrack();

    /**
     * sun.misc.Cleaner runs the action once obj becomes phantom reachable, so the action must not
     * refer back to obj or it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 286106).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286107).a) {
            // UnsatisfiedLinkError is caught so class initialisation still succeeds; any native
            // method called afterwards then throws UnsatisfiedLinkError itself.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfTrackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286108).a) {
        }
    }
}
