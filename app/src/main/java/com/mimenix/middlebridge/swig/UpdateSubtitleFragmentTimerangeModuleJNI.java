/*
 * Native stubs for a request that updates a subtitle fragment's time range through a single params
 * member, plus its response. The static initializer loads "middle-bridge" before any stub is used.
 * registerCleaner attaches a release task to a Java object's lifetime, and the rest allocate,
 * free, upcast or access these structs by address.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSubtitleFragmentTimerangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentTimerangeModuleJNI.changeQuickRedirect;
        // Loading is skipped only when a set redirect reports the initializer as handled; a link
        // error is caught so that this class still initializes.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 272776).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public UpdateSubtitleFragmentTimerangeModuleJNI() {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentTimerangeModuleJNI.changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 272777);
        }
    }

    /**
     * The JDK Cleaner calls runnable once obj is phantom reachable, so runnable must not refer to
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = UpdateSubtitleFragmentTimerangeModuleJNI.changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 272775).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public static final native long UpdateSubtitleFragmentTimerangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateSubtitleFragmentTimerangeReqStruct_params_get(long cPtr, UpdateSubtitleFragmentTimerangeReqStruct updateSubtitleFragmentTimerangeReqStruct);

    /**
     * Passes the params value both as an address and as its Java wrapper, which keeps the wrapper
     * reachable for the length of the call.
     */
    public static final native void UpdateSubtitleFragmentTimerangeReqStruct_params_set(long cPtr, UpdateSubtitleFragmentTimerangeReqStruct updateSubtitleFragmentTimerangeReqStruct, long paramPtr, UpdateSubtitleFragmentTimerangeParam updateSubtitleFragmentTimerangeParam);

    public static final native long UpdateSubtitleFragmentTimerangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSubtitleFragmentTimerangeReqStruct(long cPtr);

    public static final native void delete_UpdateSubtitleFragmentTimerangeRespStruct(long cPtr);

    /**
     * Returns the native name constant for this update operation as a Java string.
     */
    public static final native String kUpdateSubtitleFragmentTimerange_get();

    public static final native long new_UpdateSubtitleFragmentTimerangeReqStruct();

    public static final native long new_UpdateSubtitleFragmentTimerangeRespStruct();
}
