/*
 * Declares native bindings for a request struct and a response struct used by a video audio
 * fade-in action. They cover creation, deletion, smart-pointer upcasts, the request's params field
 * and a String constant read from the native side. Library loading and cleaner registration follow
 * the same pattern as the other bridge modules.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAudioFadeInModuleJNI {
    public static ChangeQuickRedirect patchRedirect = null;

    /**
     * Converts the address of a smart pointer to the request struct into one for its base type;
     * the response struct has the same conversion below.
     */
    public static final native long VideoAudioFadeInReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VideoAudioFadeInReqStruct_params_get(long cPtr, VideoAudioFadeInReqStruct videoAudioFadeInReqStruct);

    /**
     * Sets the request's params from a VideoAudioFadeInParam given both as an address and as its
     * wrapper.
     */
    public static final native void VideoAudioFadeInReqStruct_params_set(long cPtr, VideoAudioFadeInReqStruct videoAudioFadeInReqStruct, long valuePtr, VideoAudioFadeInParam videoAudioFadeInParam);

    public static final native long VideoAudioFadeInRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoAudioFadeInReqStruct(long cPtr);

    public static final native void delete_VideoAudioFadeInRespStruct(long cPtr);

    /**
     * Reads a String constant held by the native library and takes no object address.
     */
    public static final native String kVideoAudioFadeIn_get();

    public static final native long new_VideoAudioFadeInReqStruct();

    public static final native long new_VideoAudioFadeInRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 288091).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public VideoAudioFadeInModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 288093).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 288092).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
