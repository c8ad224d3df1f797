/*
 * Declares native entry points that allocate, free and upcast the native
 * unregister-swing-error-callback request and response structs and that return a native string
 * constant. The middle-bridge library is loaded during class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnregisterSwingErrorCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UnregisterSwingErrorCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UnregisterSwingErrorCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UnregisterSwingErrorCallbackReqStruct(long cPtr);

    public final static native void delete_UnregisterSwingErrorCallbackRespStruct(long cPtr);

    public final static native String kUnregisterSwingErrorCallback_get();

    public final static native long new_UnregisterSwingErrorCallbackReqStruct();

    public final static native long new_UnregisterSwingErrorCallbackRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268382).a) {
            // A failed load is ignored here. Unless another class already loaded the library,
            // native calls through this class then fail with UnsatisfiedLinkError when they are
            // made.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UnregisterSwingErrorCallbackModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268383).a) {
        }
    }
}
