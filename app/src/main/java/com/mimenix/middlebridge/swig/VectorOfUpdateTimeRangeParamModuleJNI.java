/*
 * Declares the native entry points for the UpdateTimeRangeParam vector and, when the class
 * initializes, loads the middle-bridge library that supplies them. Each vector operation takes the
 * raw vector pointer along with its Java wrapper, and element operations also take the element's
 * pointer and wrapper. registerCleaner ties a cleanup runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Native methods are bound at their first call, so by then the static block must have loaded the
 * library.
 */
public class VectorOfUpdateTimeRangeParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfUpdateTimeRangeParam_capacity(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam);

    /**
     * Passing the wrapper next to its pointer keeps the wrapper reachable for the whole native
     * call, so its cleaner cannot free the pointer partway through.
     */
    public static final native void VectorOfUpdateTimeRangeParam_clear(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam);

    public static final native void VectorOfUpdateTimeRangeParam_doAdd__SWIG_0(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, long itemPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native void VectorOfUpdateTimeRangeParam_doAdd__SWIG_1(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, int i, long itemPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native long VectorOfUpdateTimeRangeParam_doGet(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, int i);

    public static final native long VectorOfUpdateTimeRangeParam_doRemove(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, int i);

    public static final native void VectorOfUpdateTimeRangeParam_doRemoveRange(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, int fromIndex, int toIndex);

    public static final native long VectorOfUpdateTimeRangeParam_doSet(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, int i, long itemPtr, UpdateTimeRangeParam updateTimeRangeParam);

    public static final native int VectorOfUpdateTimeRangeParam_doSize(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam);

    public static final native boolean VectorOfUpdateTimeRangeParam_isEmpty(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam);

    public static final native void VectorOfUpdateTimeRangeParam_reserve(long ptr, VectorOfUpdateTimeRangeParam vectorOfUpdateTimeRangeParam, long capacity);

    /**
     * Frees the vector at ptr; the cleanup runnable reaches it through releaseNative.
     */
    public static final native void delete_VectorOfUpdateTimeRangeParam(long ptr);

    /**
     * Returns the pointer of a newly allocated vector; the no-argument list constructor wraps it
     * as owned.
     */
    public static final native long new_VectorOfUpdateTimeRangeParam();

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom-reachable. A runnable
     * that referred to obj would keep it reachable and never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 286420).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public VectorOfUpdateTimeRangeParamModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 286422);
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 286421).a) {
            try {
                // An UnsatisfiedLinkError is caught and dropped here, so a missing library shows
                // up only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
