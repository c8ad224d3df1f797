/*
 * Declares native entry points to allocate, free and upcast the native
 * unregister-refresh-finished-callback request and response structs and to read a native string
 * constant. The static initializer loads the middle-bridge library before any of these can be
 * called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnregisterRefreshFinishedCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UnregisterRefreshFinishedCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UnregisterRefreshFinishedCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UnregisterRefreshFinishedCallbackReqStruct(long cPtr);

    public final static native void delete_UnregisterRefreshFinishedCallbackRespStruct(long cPtr);

    public final static native String kUnregisterRefreshFinishedCallback_get();

    public final static native long new_UnregisterRefreshFinishedCallbackReqStruct();

    public final static native long new_UnregisterRefreshFinishedCallbackRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268359).a) {
            // UnsatisfiedLinkError is caught and ignored, so the class still initializes. If the
            // library was never loaded elsewhere, each later native call here throws that error.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UnregisterRefreshFinishedCallbackModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268360).a) {
        }
    }
}
