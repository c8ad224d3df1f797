/*
 * Declares the native functions behind VectorOfKeyframeFilter: create, delete, size, get, set,
 * add, remove and capacity operations on a native vector. Each function receives the vector's
 * address and its Java object. Class initialization loads the "middle-bridge" library, and
 * registerCleaner attaches deletion work to a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfKeyframeFilterModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The first long in every function is the vector's native address. The add and set functions
     * also take the element's address, j2, next to the element object.
     */
    public static final native void VectorOfKeyframeFilter_clear(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter);

    public static final native void VectorOfKeyframeFilter_doAdd__SWIG_0(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, long j2, KeyframeFilter keyframeFilter);

    public static final native void VectorOfKeyframeFilter_doAdd__SWIG_1(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, int i, long j2, KeyframeFilter keyframeFilter);

    public static final native long VectorOfKeyframeFilter_doGet(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, int i);

    /**
     * doGet, doRemove and doSet return element addresses. The VectorOfKeyframeFilter callers read
     * zero as null.
     */
    public static final native long VectorOfKeyframeFilter_doRemove(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, int i);

    public static final native void VectorOfKeyframeFilter_doRemoveRange(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, int i, int i2);

    public static final native long VectorOfKeyframeFilter_doSet(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, int i, long j2, KeyframeFilter keyframeFilter);

    public static final native int VectorOfKeyframeFilter_doSize(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter);

    public static final native boolean VectorOfKeyframeFilter_isEmpty(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter);

    public static final native void VectorOfKeyframeFilter_reserve(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter, long j2);

    public static final native long VectorOfKeyframeFilter_capacity(long j, VectorOfKeyframeFilter vectorOfKeyframeFilter);

    public static final native void delete_VectorOfKeyframeFilter(long j);

    public static final native long new_VectorOfKeyframeFilter();

    static {
        // When the hotfix dispatch handles initialization, the library is not loaded. An
        // UnsatisfiedLinkError during loading is caught and ignored, so the failure only appears
        // when a native method is first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 281520).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfKeyframeFilterModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 281521).a) {
        }
    }

    /**
     * The Cleaner runs the runnable a single time after obj becomes phantom reachable. A runnable
     * that referenced obj would keep it alive and never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 281519).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
