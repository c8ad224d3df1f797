/*
 * Declares the middle-bridge native functions for the audio-timeout-callback request and response
 * structs and loads that library in its static initializer. The response struct carries two
 * fields, is_seek and time. Each field is read and written through a get/set pair that takes the
 * raw pointer together with the Java proxy. The request struct has only create, delete and upcast
 * functions. registerCleaner hands a Runnable to sun.misc.Cleaner for the given object, and each
 * Java-bodied member is bypassed when patchRedirect is set and PatchProxy.a reports a true a flag.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterAudioTimeoutCallbackModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241515).a) {
            try {
                // An UnsatisfiedLinkError is caught, so class initialisation still finishes;
                // native calls made afterwards throw if the library never linked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long RegisterAudioTimeoutCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterAudioTimeoutCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * is_seek crosses JNI as a Java boolean and time below as a long, both addressed by the struct
     * pointer.
     */
    public static final native boolean RegisterAudioTimeoutCallbackRespStruct_is_seek_get(long cPtr, RegisterAudioTimeoutCallbackRespStruct registerAudioTimeoutCallbackRespStruct);

    public static final native void RegisterAudioTimeoutCallbackRespStruct_is_seek_set(long cPtr, RegisterAudioTimeoutCallbackRespStruct registerAudioTimeoutCallbackRespStruct, boolean value);

    public static final native long RegisterAudioTimeoutCallbackRespStruct_time_get(long cPtr, RegisterAudioTimeoutCallbackRespStruct registerAudioTimeoutCallbackRespStruct);

    public static final native void RegisterAudioTimeoutCallbackRespStruct_time_set(long cPtr, RegisterAudioTimeoutCallbackRespStruct registerAudioTimeoutCallbackRespStruct, long value);

    public static final native void delete_RegisterAudioTimeoutCallbackReqStruct(long cPtr);

    public static final native void delete_RegisterAudioTimeoutCallbackRespStruct(long cPtr);

    /**
     * Returns the native string constant converted to a Java String on each call.
     */
    public static final native String kRegisterAudioTimeoutCallback_get();

    public static final native long new_RegisterAudioTimeoutCallbackReqStruct();

    public static final native long new_RegisterAudioTimeoutCallbackRespStruct();

    public RegisterAudioTimeoutCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241516).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241514).a) {
            return;
        }
        // Cleaner.create runs the Runnable once, after obj becomes phantom-reachable.
        Cleaner.create(obj, runnable);
    }
}
