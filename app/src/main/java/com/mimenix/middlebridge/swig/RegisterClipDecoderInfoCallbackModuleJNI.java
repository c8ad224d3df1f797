/*
 * Declares the middle-bridge native functions for the clip-decoder-info-callback request and
 * response structs, loading the library in the static initializer. The response struct has two
 * fields: hw_decoder, passed as a long, and msg, passed as a Java String. Each field has a get/set
 * pair that takes the struct pointer with its Java proxy. Both structs also have create, delete
 * and upcast functions. registerCleaner binds a Runnable to an object through sun.misc.Cleaner,
 * and each Java-bodied member is skipped when patchRedirect is set and PatchProxy.a returns a true
 * a flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterClipDecoderInfoCallbackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241567).a) {
            try {
                // The link error is swallowed, so initialisation completes, and a missing library
                // surfaces only when a native method is invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long RegisterClipDecoderInfoCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterClipDecoderInfoCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterClipDecoderInfoCallbackRespStruct_hw_decoder_get(long cPtr, RegisterClipDecoderInfoCallbackRespStruct registerClipDecoderInfoCallbackRespStruct);

    public static final native void RegisterClipDecoderInfoCallbackRespStruct_hw_decoder_set(long cPtr, RegisterClipDecoderInfoCallbackRespStruct registerClipDecoderInfoCallbackRespStruct, long value);

    /**
     * msg crosses JNI as a Java String, converted on each get and set.
     */
    public static final native String RegisterClipDecoderInfoCallbackRespStruct_msg_get(long cPtr, RegisterClipDecoderInfoCallbackRespStruct registerClipDecoderInfoCallbackRespStruct);

    public static final native void RegisterClipDecoderInfoCallbackRespStruct_msg_set(long cPtr, RegisterClipDecoderInfoCallbackRespStruct registerClipDecoderInfoCallbackRespStruct, String value);

    public static final native void delete_RegisterClipDecoderInfoCallbackReqStruct(long cPtr);

    public static final native void delete_RegisterClipDecoderInfoCallbackRespStruct(long cPtr);

    public static final native String kRegisterClipDecoderInfoCallback_get();

    public static final native long new_RegisterClipDecoderInfoCallbackReqStruct();

    public static final native long new_RegisterClipDecoderInfoCallbackRespStruct();

    public RegisterClipDecoderInfoCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241568).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241566).a) {
            return;
        }
        // Cleaner.create schedules the Runnable to run once obj is phantom-reachable.
        Cleaner.create(obj, runnable);
    }
}
