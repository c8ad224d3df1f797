/*
 * Declares the native create, free and upcast entry points for the request and response structs of
 * the task-queue-start callback, plus a getter for its name constant. It has no field accessors
 * and no registerCleaner. The static initializer loads middle-bridge and ignores
 * UnsatisfiedLinkError, so a missing library appears only when a native is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnTaskQueueStartCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetOnTaskQueueStartCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetOnTaskQueueStartCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetOnTaskQueueStartCallbackReqStruct(long cPtr);

    public static final native void delete_SetOnTaskQueueStartCallbackRespStruct(long cPtr);

    public static final native String kSetOnTaskQueueStartCallback_get();

    public static final native long new_SetOnTaskQueueStartCallbackReqStruct();

    public static final native long new_SetOnTaskQueueStartCallbackRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257091).a) {
            try {
                // If loading fails, the error is dropped here and surfaces later as an
                // UnsatisfiedLinkError from a native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetOnTaskQueueStartCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257092).a) {
        }
    }
}
