/*
 * Declares the native entry points for a result record that holds a state, an error code, an error
 * message and a string result. Each field has a get and a set call that takes the raw native
 * address along with its Java wrapper, and separate calls allocate and free the native record. The
 * static block loads the middle-bridge library, and setupCleanup lets wrappers register a release
 * action.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenStringResultModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native int SplitScreenStringResult_state_get(long jarg1, SplitScreenStringResult jarg1_);

    public final static native void SplitScreenStringResult_state_set(long jarg1, SplitScreenStringResult jarg1_, int jarg2);

    public final static native int SplitScreenStringResult_err_code_get(long jarg1, SplitScreenStringResult jarg1_);

    public final static native void SplitScreenStringResult_err_code_set(long jarg1, SplitScreenStringResult jarg1_, int jarg2);

    public final static native String SplitScreenStringResult_err_msg_get(long jarg1, SplitScreenStringResult jarg1_);

    public final static native void SplitScreenStringResult_err_msg_set(long jarg1, SplitScreenStringResult jarg1_, String jarg2);

    public final static native String SplitScreenStringResult_result_get(long jarg1, SplitScreenStringResult jarg1_);

    public final static native void SplitScreenStringResult_result_set(long jarg1, SplitScreenStringResult jarg1_, String jarg2);

    public final static native long new_SplitScreenStringResult();

    public final static native void delete_SplitScreenStringResult(long jarg1);

    static {
        // The body is skipped only when a patch redirect is installed and PatchProxy reports the
        // call as handled. A failed load is caught and not rethrown, so class initialization still
        // completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260857).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * refer back to obj, or obj could never become unreachable and the release would never run.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260856).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SplitScreenStringResultModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260858);
        }
    }
}
