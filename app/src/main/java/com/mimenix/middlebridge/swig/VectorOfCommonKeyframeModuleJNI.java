/*
 * Declares the static native entry points for the CommonKeyframe vector, most taking the vector's
 * address together with its Java wrapper, and loads the middle-bridge library when the class is
 * initialized so those declarations can bind. It also registers cleanup actions through
 * sun.misc.Cleaner for the wrapper class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCommonKeyframeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address of a newly allocated native vector; the default VectorOfCommonKeyframe
     * constructor takes it with ownership.
     */
    public final static native long new_VectorOfCommonKeyframe();
    public final static native void delete_VectorOfCommonKeyframe(long jarg1);
    /**
     * Wrapper objects are passed beside their raw addresses so the Java objects stay reachable for
     * the length of the call. __SWIG_0 appends; __SWIG_1 also takes an index.
     */
    public final static native void VectorOfCommonKeyframe_doAdd__SWIG_0(long jarg1, VectorOfCommonKeyframe jarg1_, long jarg2, CommonKeyframe jarg2_);
    public final static native long VectorOfCommonKeyframe_doGet(long jarg1, VectorOfCommonKeyframe jarg1_, int jarg2);
    public final static native long VectorOfCommonKeyframe_doSet(long jarg1, VectorOfCommonKeyframe jarg1_, int jarg2, long jarg3, CommonKeyframe jarg3_);
    public final static native void VectorOfCommonKeyframe_doAdd__SWIG_1(long jarg1, VectorOfCommonKeyframe jarg1_, int jarg2, long jarg3, CommonKeyframe jarg3_);
    public final static native long VectorOfCommonKeyframe_doRemove(long jarg1, VectorOfCommonKeyframe jarg1_, int jarg2);
    public final static native void VectorOfCommonKeyframe_doRemoveRange(long jarg1, VectorOfCommonKeyframe jarg1_, int jarg2, int jarg3);
    public final static native int VectorOfCommonKeyframe_doSize(long jarg1, VectorOfCommonKeyframe jarg1_);
    public final static native void VectorOfCommonKeyframe_clear(long jarg1, VectorOfCommonKeyframe jarg1_);
    public final static native void VectorOfCommonKeyframe_reserve(long jarg1, VectorOfCommonKeyframe jarg1_, long jarg2);
    public final static native long VectorOfCommonKeyframe_capacity(long jarg1, VectorOfCommonKeyframe jarg1_);
    public final static native boolean VectorOfCommonKeyframe_isEmpty(long jarg1, VectorOfCommonKeyframe jarg1_);

    /**
     * The runnable runs once, on the reference handler thread, after objToBeCleanedUp becomes
     * phantom reachable; the returned Cleaner is dropped, so nothing here can trigger it early.
     */
    public static void registerCleaner(Object objToBeCleanedUp, Runnable cleaner) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(objToBeCleanedUp, cleaner, null, redirect, true, 280093).a) {
            return;
        }
        Cleaner.create(objToBeCleanedUp, cleaner);
    }

    static {
        // Runs on first use of the class, so the library loads before any native declared here is
        // called, unless the patch proxy intercepts.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 280094).a) {
            try {
                // If loading fails, class initialization still completes, and the failure shows up
                // later as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failures are ignored here.
            }
        }
    }

    /**
     * Instances hold no state; the redirect check is the only work and its outcome changes
     * nothing.
     */
    public VectorOfCommonKeyframeModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280095).a) {
        }
    }

}
