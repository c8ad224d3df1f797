/*
 * Declares the native entry points for a native ReplaceTextParam: allocation, deletion, an upcast
 * to its base pointer, and get/set pairs for src_content, new_content and the ids string vector.
 * Each getter and setter takes the raw pointer together with its Java wrapper. The static
 * initializer loads the middle-bridge library, and registerCleaner hands a cleanup action to
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextParamModuleJNI {
    /**
     * Hot-patch hook. While it is null, every method here that has a Java body runs its own code.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native long new_ReplaceTextParam();
    public final static native void delete_ReplaceTextParam(long jarg1);
    public final static native long ReplaceTextParam_SWIGUpcast(long jarg1);
    public final static native String ReplaceTextParam_src_content_get(long jarg1, ReplaceTextParam jarg1_);
    public final static native void ReplaceTextParam_src_content_set(long jarg1, ReplaceTextParam jarg1_, String jarg2);
    public final static native String ReplaceTextParam_new_content_get(long jarg1, ReplaceTextParam jarg1_);
    public final static native void ReplaceTextParam_new_content_set(long jarg1, ReplaceTextParam jarg1_, String jarg2);
    public final static native long ReplaceTextParam_ids_get(long jarg1, ReplaceTextParam jarg1_);
    /**
     * The vector crosses as its raw pointer, and the VectorOfString wrapper is passed alongside
     * that pointer.
     */
    public final static native void ReplaceTextParam_ids_set(long jarg1, ReplaceTextParam jarg1_, long jarg2, VectorOfString jarg2_);

    public static void registerCleaner(Object object, Runnable action) {
        // The action runs once the object becomes phantom-reachable. It must not hold a reference
        // to the object, or it never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 246329).a) {
            Cleaner.create(object, action);
        }
    }

    public ReplaceTextParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246331).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 246330).a) {
            try {
                // A load failure is swallowed here, so the first native call made later throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a missing native library is ignored here
            }
        }
    }
}
