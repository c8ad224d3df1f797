/*
 * Declares the native entry points for one callback's request and response objects: creating,
 * deleting and upcasting each, reading and writing two pointer fields of the response, and reading
 * a string key. The static initializer loads the native library before these are used, and
 * registerCleaner lets wrapper classes tie a Runnable to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetDefaultTtsParamCallbackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native String kSetDefaultTtsParamCallback_get();

    public static final native long new_SetDefaultTtsParamCallbackReqStruct();

    /**
     * Converts a request pointer into the form the superclass wrapper expects; wrapper
     * constructors call it before storing their own copy.
     */
    public static final native long SetDefaultTtsParamCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetDefaultTtsParamCallbackReqStruct(long cPtr);

    public static final native long new_SetDefaultTtsParamCallbackRespStruct();

    public static final native long SetDefaultTtsParamCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the nested field; the owning wrapper is passed alongside its
     * pointer.
     */
    public static final native long SetDefaultTtsParamCallbackRespStruct_add_text_param_get(long cPtr, SetDefaultTtsParamCallbackRespStruct setDefaultTtsParamCallbackRespStruct);

    /**
     * Writes the field from another wrapper's raw pointer, passed together with that wrapper
     * object.
     */
    public static final native void SetDefaultTtsParamCallbackRespStruct_add_text_param_set(long cPtr, SetDefaultTtsParamCallbackRespStruct setDefaultTtsParamCallbackRespStruct, long valuePtr, AddTextParam addTextParam);

    public static final native long SetDefaultTtsParamCallbackRespStruct_add_text_audio_param_get(long cPtr, SetDefaultTtsParamCallbackRespStruct setDefaultTtsParamCallbackRespStruct);

    public static final native void SetDefaultTtsParamCallbackRespStruct_add_text_audio_param_set(long cPtr, SetDefaultTtsParamCallbackRespStruct setDefaultTtsParamCallbackRespStruct, long valuePtr, AddTextAudioParam addTextAudioParam);

    public static final native void delete_SetDefaultTtsParamCallbackRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254431).a) {
            try {
                // A load failure is ignored so class initialization still completes; the error
                // then shows up when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetDefaultTtsParamCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254432).a) {
            return;
        }
    }

    public static void registerCleaner(Object object, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 254430).a) {
            // The Cleaner runs the Runnable once, after the object becomes phantom reachable; a
            // Runnable that referenced the object would keep it from being collected.
            Cleaner.create(object, runnable);
        }
    }
}
