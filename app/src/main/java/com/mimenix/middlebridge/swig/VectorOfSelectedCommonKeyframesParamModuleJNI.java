/*
 * Declares the static native entry points that the keyframes-param list wrapper calls, each taking
 * the raw list handle and then the Java wrapper. It also loads the shared native library once,
 * when the class is initialised, and provides the helper that ties a cleanup action to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfSelectedCommonKeyframesParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        // Loading runs unless the hook handles it. An UnsatisfiedLinkError is swallowed, so the
        // class still initialises, but any native method below then throws UnsatisfiedLinkError
        // when first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 284847).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public VectorOfSelectedCommonKeyframesParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 284848).a) {
        }
    }

    public static void registerCleaner(Object host, Runnable cleaner) {
        if (patchRedirect != null && PatchProxy.a(host, cleaner, null, patchRedirect, true, 284846).a) {
            return;
        }
        // The cleaner runs once the host becomes phantom reachable, so the runnable must not refer
        // to the host.
        Cleaner.create(host, cleaner);
    }

    public final static native long new_VectorOfSelectedCommonKeyframesParam();

    public final static native void delete_VectorOfSelectedCommonKeyframesParam(long jarg1);

    public final static native void VectorOfSelectedCommonKeyframesParam_clear(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_);

    public final static native int VectorOfSelectedCommonKeyframesParam_doSize(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_);

    public final static native boolean VectorOfSelectedCommonKeyframesParam_isEmpty(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_);

    public final static native void VectorOfSelectedCommonKeyframesParam_doAdd__SWIG_0(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, long jarg2, SelectedCommonKeyframesParam jarg2_);

    /**
     * Returns the pointer of the removed element; the caller wraps it.
     */
    public final static native long VectorOfSelectedCommonKeyframesParam_doRemove(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, int jarg2);

    public final static native long VectorOfSelectedCommonKeyframesParam_doGet(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, int jarg2);

    public final static native void VectorOfSelectedCommonKeyframesParam_doAdd__SWIG_1(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, int jarg2, long jarg3, SelectedCommonKeyframesParam jarg3_);

    public final static native long VectorOfSelectedCommonKeyframesParam_doSet(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, int jarg2, long jarg3, SelectedCommonKeyframesParam jarg3_);

    public final static native void VectorOfSelectedCommonKeyframesParam_doRemoveRange(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, int jarg2, int jarg3);

    public final static native void VectorOfSelectedCommonKeyframesParam_reserve(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_, long jarg2);

    public final static native long VectorOfSelectedCommonKeyframesParam_capacity(long jarg1, VectorOfSelectedCommonKeyframesParam jarg1_);
}
