/*
 * Declares the native entry points for the render-index-mode request and response structs:
 * allocation, freeing, pointer upcasts, int accessors for the request's mode field, and a String
 * getter. The static initializer loads the middle-bridge library, and registerCleaner lets the
 * struct wrappers free native memory when they become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDraftRenderIndexModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetDraftRenderIndexModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetDraftRenderIndexModeReqStruct_mode_get(long cPtr, SetDraftRenderIndexModeReqStruct self);

    public static final native void SetDraftRenderIndexModeReqStruct_mode_set(long cPtr, SetDraftRenderIndexModeReqStruct self, int mode);

    public static final native long SetDraftRenderIndexModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDraftRenderIndexModeReqStruct(long cPtr);

    public static final native void delete_SetDraftRenderIndexModeRespStruct(long cPtr);

    public static final native String kSetDraftRenderIndexMode_get();

    public static final native long new_SetDraftRenderIndexModeReqStruct();

    public static final native long new_SetDraftRenderIndexModeRespStruct();

    /**
     * With sun.misc.Cleaner, runnable runs once obj becomes phantom reachable, so runnable must
     * not refer to obj.
     */
    public static void registerCleaner(final Object obj, final Runnable runnable) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 254616).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // A failed load is caught so that class setup still completes; any native method here then
        // throws UnsatisfiedLinkError when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254617).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDraftRenderIndexModeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254618).a) {
        }
    }
}
