/*
 * Declares the native entry points for SetVideoAlpha requests and responses, and loads the
 * implementing shared library when the class initializes. The request struct exposes one
 * UpdateValueParam field, which is passed in by address together with its wrapper and read back as
 * a bare address. The response struct has only create, upcast and delete.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoAlphaModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 258899).a) {
            try {
                // A missing library is not reported here; instead, the first native call throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    public final static native String kSetVideoAlpha_get();

    public final static native long new_SetVideoAlphaReqStruct();

    public final static native long SetVideoAlphaReqStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVideoAlphaReqStruct(long pointer);

    public final static native void SetVideoAlphaReqStruct_params_set(long pointer, SetVideoAlphaReqStruct self, long paramsPointer, UpdateValueParam params);

    public final native static long SetVideoAlphaReqStruct_params_get(long pointer, SetVideoAlphaReqStruct self);

    public final static native long new_SetVideoAlphaRespStruct();

    public final static native long SetVideoAlphaRespStruct_SWIGSmartPtrUpcast(long pointer);

    public final static native void delete_SetVideoAlphaRespStruct(long pointer);

    public SetVideoAlphaModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 258900);
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 258898).a) {
            return;
        }
        // Each registered cleanup runs at most once, after owner becomes phantom reachable.
        Cleaner.create(owner, cleanup);
    }
}
