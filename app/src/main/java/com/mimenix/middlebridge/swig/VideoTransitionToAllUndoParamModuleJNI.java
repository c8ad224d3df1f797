/*
 * Declares the native entry points for VideoTransitionToAllUndoParam: construction, destruction,
 * base-type upcast, and get/set of its transitions field. Loading the shared library in the static
 * initializer binds these methods. registerCleaner attaches a release action to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoTransitionToAllUndoParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoTransitionToAllUndoParam_SWIGUpcast(long cPtr);

    /**
     * Returns the native address of the transitions member; the Java wrapper is passed alongside
     * the raw address so it stays reachable during the call.
     */
    public static final native long VideoTransitionToAllUndoParam_transitions_get(long cPtr, VideoTransitionToAllUndoParam videoTransitionToAllUndoParam);

    /**
     * valuePtr is the native address of the vector to store, passed with its Java wrapper for the
     * same reason.
     */
    public static final native void VideoTransitionToAllUndoParam_transitions_set(long cPtr, VideoTransitionToAllUndoParam videoTransitionToAllUndoParam, long valuePtr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam);

    public static final native void delete_VideoTransitionToAllUndoParam(long cPtr);

    public static final native long new_VideoTransitionToAllUndoParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290226).a) {
            // A load failure is swallowed here, so it surfaces only later, as an
            // UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public VideoTransitionToAllUndoParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 290227).a) {
        }
    }

    public static void registerCleaner(Object target, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, runnable, null, changeQuickRedirect, true, 290225).a) {
            // The Cleaner runs the runnable once target becomes phantom reachable. The runnable
            // must not reference target, or the cleanup never fires.
            Cleaner.create(target, runnable);
        }
    }
}
