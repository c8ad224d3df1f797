/*
 * Declares the native entry points that create, free and upcast the native request and response
 * structs of the need-retranslate-callback module, and get or set the response's integer
 * action_type. It loads the "middle-bridge" library on class initialization.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetNeedReTranslateCallbackModuleJNI {
    /**
     * When set, a method first offers the call to PatchProxy and returns early if the result's a
     * flag is true.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 256225).a) {
            try {
                // Runs only when no patch handles the initializer; a load failure is caught so
                // initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long SetNeedReTranslateCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetNeedReTranslateCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetNeedReTranslateCallbackRespStruct_action_type_get(long cPtr, SetNeedReTranslateCallbackRespStruct setNeedReTranslateCallbackRespStruct);

    public static final native void SetNeedReTranslateCallbackRespStruct_action_type_set(long cPtr, SetNeedReTranslateCallbackRespStruct setNeedReTranslateCallbackRespStruct, int value);

    public static final native void delete_SetNeedReTranslateCallbackReqStruct(long cPtr);

    public static final native void delete_SetNeedReTranslateCallbackRespStruct(long cPtr);

    public static final native String kSetNeedReTranslateCallback_get();

    public static final native long new_SetNeedReTranslateCallbackReqStruct();

    public static final native long new_SetNeedReTranslateCallbackRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 256224).a) {
            return;
        }
        // The runnable runs once after obj becomes phantom reachable, and it must not hold obj or
        // obj is never collected.
        Cleaner.create(obj, runnable);
    }

    public SetNeedReTranslateCallbackModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256226).a) {
        }
    }
}
