/*
 * Holds the native declarations behind the transition-parameter vector, and loads the native
 * library when the class is first initialized. Every call except creation takes the native vector
 * address; the add, get, remove and set calls also take an index or a raw element pointer. It also
 * wraps sun.misc.Cleaner so that the vector can attach its cleanup action when constructed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfVideoTransitionParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfVideoTransitionParam_capacity(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam);

    public static final native void VectorOfVideoTransitionParam_clear(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam);

    /**
     * The _SWIG_0 overload has no index and backs nativeAdd; _SWIG_1 takes an int index and backs
     * nativeInsert.
     */
    public static final native void VectorOfVideoTransitionParam_doAdd__SWIG_0(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, long paramPtr, VideoTransitionParam videoTransitionParam);

    public static final native void VectorOfVideoTransitionParam_doAdd__SWIG_1(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, int i, long paramPtr, VideoTransitionParam videoTransitionParam);

    /**
     * Returns an element pointer that the Java class wraps directly, without a check for 0.
     */
    public static final native long VectorOfVideoTransitionParam_doGet(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, int i);

    public static final native long VectorOfVideoTransitionParam_doRemove(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, int i);

    public static final native void VectorOfVideoTransitionParam_doRemoveRange(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, int fromIndex, int toIndex);

    public static final native long VectorOfVideoTransitionParam_doSet(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, int i, long paramPtr, VideoTransitionParam videoTransitionParam);

    public static final native int VectorOfVideoTransitionParam_doSize(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam);

    public static final native boolean VectorOfVideoTransitionParam_isEmpty(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam);

    public static final native void VectorOfVideoTransitionParam_reserve(long ptr, VectorOfVideoTransitionParam vectorOfVideoTransitionParam, long count);

    public static final native void delete_VectorOfVideoTransitionParam(long ptr);

    public static final native long new_VectorOfVideoTransitionParam();

    public VectorOfVideoTransitionParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286810).a) {
        }
    }

    /**
     * The Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must not
     * refer to obj; a patch on this static method can take over registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 286808).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // Runs once, during class initialization. A failed load is swallowed here, so the error
        // surfaces later as an UnsatisfiedLinkError from the first native method called.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286809).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
