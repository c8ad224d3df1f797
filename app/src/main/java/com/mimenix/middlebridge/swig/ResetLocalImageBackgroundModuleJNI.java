/*
 * Declares the native entry points in the middle-bridge library for the
 * reset-local-image-background request and response structs. These cover construction, upcasts to
 * base pointers, destruction, a constant-name getter, and get/set of the request's SegmentIdParam
 * field as raw pointers. The static initializer loads the library once per class, before any
 * native call can succeed.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetLocalImageBackgroundModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_ResetLocalImageBackgroundReqStruct();
    public final static native long new_ResetLocalImageBackgroundRespStruct();
    public final static native long ResetLocalImageBackgroundReqStruct_SWIGSmartPtrUpcast(long cPtr);
    public final static native String kResetLocalImageBackground_get();
    public final static native void delete_ResetLocalImageBackgroundReqStruct(long cPtr);
    public final static native long ResetLocalImageBackgroundReqStruct_params_get(long cPtr, ResetLocalImageBackgroundReqStruct self);
    public final static native void ResetLocalImageBackgroundReqStruct_params_set(long cPtr, ResetLocalImageBackgroundReqStruct self, long paramsPtr, SegmentIdParam params);
    public final static native long ResetLocalImageBackgroundRespStruct_SWIGSmartPtrUpcast(long cPtr);
    public final static native void delete_ResetLocalImageBackgroundRespStruct(long cPtr);

    public ResetLocalImageBackgroundModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247199).a) {
            return;
        }
    }

    /**
     * The Cleaner runs value after key is only phantom reachable; value must not capture key, or
     * key is never collected.
     */
    public static void registerCleaner(Object key, Runnable value) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(key, value, null, changeQuickRedirect, true, 247197).a) {
                return;
            }
        }

        Cleaner.create(key, value);
    }

    static {
        // A missing library is swallowed here and only surfaces as an UnsatisfiedLinkError when a
        // native method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247198).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}
        }
    }
}
