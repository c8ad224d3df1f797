/*
 * Declares the native entry points for the CutWordParam vector and loads the middle-bridge library
 * they bind to when the class is first initialized. Apart from the create and delete calls, every
 * native takes the vector's handle and its Java wrapper. Element arguments come as a native
 * address plus the Java object. registerCleaner ties a cleanup Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCutWordParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long VectorOfCutWordParam_capacity(long j, VectorOfCutWordParam vectorOfCutWordParam);

    public static final native void VectorOfCutWordParam_clear(long j, VectorOfCutWordParam vectorOfCutWordParam);

    public static final native void VectorOfCutWordParam_doAdd__SWIG_0(long j, VectorOfCutWordParam vectorOfCutWordParam, long j2, CutWordParam cutWordParam);

    public static final native void VectorOfCutWordParam_doAdd__SWIG_1(long j, VectorOfCutWordParam vectorOfCutWordParam, int i, long j2, CutWordParam cutWordParam);

    public static final native long VectorOfCutWordParam_doGet(long j, VectorOfCutWordParam vectorOfCutWordParam, int i);

    public static final native long VectorOfCutWordParam_doRemove(long j, VectorOfCutWordParam vectorOfCutWordParam, int i);

    public static final native void VectorOfCutWordParam_doRemoveRange(long j, VectorOfCutWordParam vectorOfCutWordParam, int i, int i2);

    public static final native long VectorOfCutWordParam_doSet(long j, VectorOfCutWordParam vectorOfCutWordParam, int i, long j2, CutWordParam cutWordParam);

    public static final native int VectorOfCutWordParam_doSize(long j, VectorOfCutWordParam vectorOfCutWordParam);

    public static final native boolean VectorOfCutWordParam_isEmpty(long j, VectorOfCutWordParam vectorOfCutWordParam);

    public static final native void VectorOfCutWordParam_reserve(long j, VectorOfCutWordParam vectorOfCutWordParam, long j2);

    /**
     * Frees the vector at address j. Call it at most once per address.
     */
    public static final native void delete_VectorOfCutWordParam(long j);

    /**
     * Returns the address of a newly allocated empty vector, which the caller owns until it is
     * passed to delete_VectorOfCutWordParam.
     */
    public static final native long new_VectorOfCutWordParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 280296).a) {
            try {
                // A failed load is swallowed, so the class still initializes. The first call to
                // any native here then throws UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VectorOfCutWordParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 280297).a) {
            // Only lets a hotfix patch intercept; nothing else to do here.
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 280295).a) {
            // Cleaner.create runs the Runnable once obj becomes phantom reachable. If the Runnable
            // referred to obj, obj would never become unreachable.
            Cleaner.create(obj, runnable);
        }
    }
}
