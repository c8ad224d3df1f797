/*
 * Declares the native create, free and upcast entry points for the request and response structs of
 * the task-queue-stop callback, plus a getter for its name constant. It has no field accessors and
 * no registerCleaner. The static initializer loads middle-bridge and ignores UnsatisfiedLinkError,
 * so a missing library appears only when a native is first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SetOnTaskQueueStopCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetOnTaskQueueStopCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetOnTaskQueueStopCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetOnTaskQueueStopCallbackReqStruct(long cPtr);

    public static final native void delete_SetOnTaskQueueStopCallbackRespStruct(long cPtr);

    public static final native String kSetOnTaskQueueStopCallback_get();

    public static final native long new_SetOnTaskQueueStopCallbackReqStruct();

    public static final native long new_SetOnTaskQueueStopCallbackRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257114).a) {
            try {
                // If loading fails, the error is dropped here and surfaces later as an
                // UnsatisfiedLinkError from a native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetOnTaskQueueStopCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257115).a) {
        }
    }
}
