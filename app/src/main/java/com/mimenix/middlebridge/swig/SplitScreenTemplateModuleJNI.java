/*
 * Declares native calls for two record types: a result base with state, error code and error
 * message, and an int result built from four arguments. The int result upcasts to its base
 * address, and both types read and write fields through a native address paired with its Java
 * wrapper. setupCleanup registers a release runnable with the JDK Cleaner for a wrapper object.
 * This class has no static block, so it loads no library itself.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public transient volatile Object robustFieldMap;

    /**
     * Creates the native int result from two ints, a string and an int, and returns its address
     * for a Java wrapper to hold.
     */
    public final static native long new_SplitScreenInt(int jarg1, int jarg2, String jarg3, int jarg4);

    public final static native int SplitScreenInt_result_get(long jarg1, SplitScreenInt jarg1_);

    public final static native void SplitScreenInt_result_set(long jarg1, SplitScreenInt jarg1_, int jarg2);

    /**
     * Converts an int result address into the address of its result base part, which its
     * base-class wrapper uses.
     */
    public final static native long SplitScreenInt_SWIGUpcast(long jarg1);

    public final static native void delete_SplitScreenInt(long jarg1);

    public final static native int SplitScreenResultBase_state_get(long jarg1, SplitScreenResultBase jarg1_);

    public final static native void SplitScreenResultBase_state_set(long jarg1, SplitScreenResultBase jarg1_, int jarg2);

    public final static native int SplitScreenResultBase_err_code_get(long jarg1, SplitScreenResultBase jarg1_);

    public final static native void SplitScreenResultBase_err_code_set(long jarg1, SplitScreenResultBase jarg1_, int jarg2);

    public final static native String SplitScreenResultBase_err_msg_get(long jarg1, SplitScreenResultBase jarg1_);

    public final static native void SplitScreenResultBase_err_msg_set(long jarg1, SplitScreenResultBase jarg1_, String jarg2);

    /**
     * Cleaner.create keeps the runnable until obj is phantom reachable and then runs it once.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260887).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SplitScreenTemplateModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260888);
        }
    }
}
