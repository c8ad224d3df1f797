/*
 * Declares the native entry points for the export-range parameter: allocation and deletion, the
 * upcast to its base type, and getters and setters for start and duration. Each accessor takes the
 * raw pointer plus the Java wrapper, and loading the middle-bridge library in the static block
 * makes them callable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExportRangeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long ExportRangeParam_SWIGUpcast(long cPtr);

    public final static native long ExportRangeParam_duration_get(long cPtr, ExportRangeParam obj);

    public final static native void ExportRangeParam_duration_set(long cPtr, ExportRangeParam obj, long val);

    public final static native long ExportRangeParam_start_get(long cPtr, ExportRangeParam obj);

    public final static native void ExportRangeParam_start_set(long cPtr, ExportRangeParam obj, long val);

    public final static native void delete_ExportRangeParam(long cPtr);

    public final static native long new_ExportRangeParam();

    /**
     * Cleaner.create runs the action once obj becomes phantom reachable, so the action must not
     * refer back to obj.
     */
    public static void registerCleaner(Object obj, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, action, null, redirect, true, 211677).a) {
            Cleaner.create(obj, action);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 211678).a) {
            try {
                // A load failure is swallowed here, so it surfaces later as an
                // UnsatisfiedLinkError on the first native method call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError error) {
            }
        }
    }

    public ExportRangeParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 211679).a) {
        }
    }
}
