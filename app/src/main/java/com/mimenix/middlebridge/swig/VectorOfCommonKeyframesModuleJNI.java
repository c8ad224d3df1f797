/*
 * Declares the static native entry points for the CommonKeyframes vector, most taking the vector's
 * address along with its Java wrapper, and loads the middle-bridge library during class
 * initialization so those declarations can bind. It also registers cleanup actions through
 * sun.misc.Cleaner on behalf of the wrapper class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VectorOfCommonKeyframesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address of a freshly allocated native vector; the no-argument
     * VectorOfCommonKeyframes constructor takes it with ownership.
     */
    public final static native long new_VectorOfCommonKeyframes();
    public final static native void delete_VectorOfCommonKeyframes(long jarg1);
    /**
     * Each wrapper object is passed next to its raw address so the Java object stays reachable
     * while the call runs. __SWIG_0 appends; __SWIG_1 additionally takes an index.
     */
    public final static native void VectorOfCommonKeyframes_doAdd__SWIG_0(long jarg1, VectorOfCommonKeyframes jarg1_, long jarg2, CommonKeyframes jarg2_);
    public final static native long VectorOfCommonKeyframes_doGet(long jarg1, VectorOfCommonKeyframes jarg1_, int jarg2);
    public final static native long VectorOfCommonKeyframes_doSet(long jarg1, VectorOfCommonKeyframes jarg1_, int jarg2, long jarg3, CommonKeyframes jarg3_);
    public final static native void VectorOfCommonKeyframes_doAdd__SWIG_1(long jarg1, VectorOfCommonKeyframes jarg1_, int jarg2, long jarg3, CommonKeyframes jarg3_);
    public final static native long VectorOfCommonKeyframes_doRemove(long jarg1, VectorOfCommonKeyframes jarg1_, int jarg2);
    public final static native void VectorOfCommonKeyframes_doRemoveRange(long jarg1, VectorOfCommonKeyframes jarg1_, int jarg2, int jarg3);
    public final static native int VectorOfCommonKeyframes_doSize(long jarg1, VectorOfCommonKeyframes jarg1_);
    public final static native void VectorOfCommonKeyframes_clear(long jarg1, VectorOfCommonKeyframes jarg1_);
    public final static native void VectorOfCommonKeyframes_reserve(long jarg1, VectorOfCommonKeyframes jarg1_, long jarg2);
    public final static native long VectorOfCommonKeyframes_capacity(long jarg1, VectorOfCommonKeyframes jarg1_);
    public final static native boolean VectorOfCommonKeyframes_isEmpty(long jarg1, VectorOfCommonKeyframes jarg1_);

    /**
     * Cleaner.create runs the runnable once, on the reference handler thread, after
     * objToBeCleanedUp becomes phantom reachable; the returned Cleaner is discarded, so it cannot
     * be triggered early from here.
     */
    public static void registerCleaner(Object objToBeCleanedUp, Runnable cleaner) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(objToBeCleanedUp, cleaner, null, redirect, true, 280124).a) {
            return;
        }
        Cleaner.create(objToBeCleanedUp, cleaner);
    }

    static {
        // Executes when the class is first used, so the library is loaded before any native
        // declared here runs, unless the patch proxy intercepts.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 280125).a) {
            try {
                // A failed load still lets class initialization finish; the problem appears later
                // as UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // Load failures are ignored here.
            }
        }
    }

    /**
     * Instances have no state; the redirect check is all it does and its result changes nothing.
     */
    public VectorOfCommonKeyframesModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 280126).a) {
        }
    }

}
