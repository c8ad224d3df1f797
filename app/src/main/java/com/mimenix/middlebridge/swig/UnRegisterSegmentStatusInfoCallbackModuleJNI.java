/*
 * Declares the native functions for the request and response structs of the
 * UnRegisterSegmentStatusInfoCallback call, plus a getter for its string constant. Each struct has
 * only allocation, destruction and a smart-pointer upcast, with no field accessors and no cleaner
 * registration here. The static initializer loads the middle-bridge library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class UnRegisterSegmentStatusInfoCallbackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The constant's value comes from native code, so reading it requires the library to have
     * loaded.
     */
    public final static native String kUnRegisterSegmentStatusInfoCallback_get();

    public final static native long new_UnRegisterSegmentStatusInfoCallbackReqStruct();

    public final static native void delete_UnRegisterSegmentStatusInfoCallbackReqStruct(long j);

    public final static native long UnRegisterSegmentStatusInfoCallbackReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native long new_UnRegisterSegmentStatusInfoCallbackRespStruct();

    public final static native void delete_UnRegisterSegmentStatusInfoCallbackRespStruct(long j);

    public final static native long UnRegisterSegmentStatusInfoCallbackRespStruct_SWIGSmartPtrUpcast(long j);

    static {
        // The library is not loaded when a hotfix patch takes over this initializer
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 267558).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UnRegisterSegmentStatusInfoCallbackModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 267559).a) {
            return;
        }
    }
}
