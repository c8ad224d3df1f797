/*
 * Declares native entry points that create, delete and upcast the native
 * unregister-player-callback request and response structs and that fetch a native string constant.
 * Loading the middle-bridge library happens once, when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnregisterPlayerCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UnregisterPlayerCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UnregisterPlayerCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UnregisterPlayerCallbackReqStruct(long cPtr);

    public final static native void delete_UnregisterPlayerCallbackRespStruct(long cPtr);

    public final static native String kUnregisterPlayerCallback_get();

    public final static native long new_UnregisterPlayerCallbackReqStruct();

    public final static native long new_UnregisterPlayerCallbackRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268336).a) {
            // A load failure is swallowed. If no other class has loaded the library, the first
            // native call here throws UnsatisfiedLinkError instead of the class failing to
            // initialize.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UnregisterPlayerCallbackModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 268337).a) {
        }
    }
}
