/*
 * Declares the native functions for SolidParam: alpha and color accessors, creation, deletion, and
 * the upcast used when the base ActionParam wrapper is built. The static block loads middle-bridge
 * before first use and ignores a load failure. registerCleaner is how SolidParam arranges for its
 * CustomCleanupWrapper to run once the Java object is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SolidParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native double SolidParam_alpha_get(long cPtr, SolidParam solidParam);

    public final static native void SolidParam_alpha_set(long cPtr, SolidParam solidParam, double value);

    public final static native String SolidParam_color_get(long cPtr, SolidParam solidParam);

    public final static native void SolidParam_color_set(long cPtr, SolidParam solidParam, String value);

    /**
     * Returns the address of the ActionParam part for a given SolidParam address.
     */
    public final static native long SolidParam_SWIGUpcast(long cPtr);

    public final static native void delete_SolidParam(long cPtr);

    /**
     * The caller owns the returned address. SolidParam() passes it on with ownership set.
     */
    public final static native long new_SolidParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260231).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SolidParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 260232).a) {
        }
    }

    /**
     * The runnable runs on the Cleaner's own thread once owner is phantom-reachable, so it must be
     * self-contained and must not use owner.
     */
    public static void registerCleaner(Object owner, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(owner, runnable, null, changeQuickRedirect, true, 260230).a) {
            Cleaner.create(owner, runnable);
        }
    }
}
