/*
 * Native bindings for the shadow point parameter: allocation, deletion, a base-class upcast, and
 * double getters and setters for x and y. It also offers a createCleaner helper that
 * ShadowPointParam uses to schedule native deletion when a wrapper is garbage-collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ShadowPointParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long ShadowPointParam_SWIGUpcast(long cPtr);

    /**
     * The coordinates pass by value as doubles, and each call needs the struct's native address
     * plus its Java wrapper.
     */
    public static final native double ShadowPointParam_x_get(long cPtr, ShadowPointParam shadowPointParam);

    public static final native void ShadowPointParam_x_set(long cPtr, ShadowPointParam shadowPointParam, double value);

    public static final native double ShadowPointParam_y_get(long cPtr, ShadowPointParam shadowPointParam);

    public static final native void ShadowPointParam_y_set(long cPtr, ShadowPointParam shadowPointParam, double value);

    public static final native void delete_ShadowPointParam(long cPtr);

    public static final native long new_ShadowPointParam();

    public ShadowPointParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 259485).a) {
            return;
        }
    }

    static {
        // Runs once, when the class is first initialized. A failed load is swallowed, so the
        // failure appears at the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 259484).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Schedules the runnable for when the referent becomes phantom-reachable. The runnable must
     * not reference the referent, or the cleanup never fires.
     */
    public static void createCleaner(Object referent, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(referent, runnable, null, quickRedirect, true, 259483).a) {
            return;
        }
        Cleaner.create(referent, runnable);
    }
}
