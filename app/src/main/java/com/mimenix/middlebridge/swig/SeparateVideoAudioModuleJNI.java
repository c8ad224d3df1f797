/*
 * Native bridge for the separate-video-audio request and response structs. It offers allocation,
 * deletion and upcasting for both, access to the request's VideoSeparateAudioParam field, a string
 * constant, and Cleaner registration for wrappers that own their native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SeparateVideoAudioModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loads the shared library when the class initializes. An UnsatisfiedLinkError is caught,
        // so it resurfaces from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252778).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SeparateVideoAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252779).a) {
        }
    }

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once obj is phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252777).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long SeparateVideoAudioReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a native pointer to the request's params field, to be wrapped as
     * VideoSeparateAudioParam.
     */
    public static final native long SeparateVideoAudioReqStruct_params_get(long cPtr, SeparateVideoAudioReqStruct separateVideoAudioReqStruct);

    /**
     * Writes the params field from valuePtr. The Java wrappers passed along stay referenced for
     * the duration of the call.
     */
    public static final native void SeparateVideoAudioReqStruct_params_set(long cPtr, SeparateVideoAudioReqStruct separateVideoAudioReqStruct, long valuePtr, VideoSeparateAudioParam videoSeparateAudioParam);

    public static final native long SeparateVideoAudioRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SeparateVideoAudioReqStruct(long cPtr);

    public static final native void delete_SeparateVideoAudioRespStruct(long cPtr);

    public static final native String kSeparateVideoAudio_get();

    public static final native long new_SeparateVideoAudioReqStruct();

    public static final native long new_SeparateVideoAudioRespStruct();
}
