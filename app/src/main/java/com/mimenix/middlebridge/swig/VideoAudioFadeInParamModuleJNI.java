/*
 * Declares native bindings for the VideoAudioFadeInParam object: creation, deletion, the base-type
 * upcast used by its wrapper's constructor, and access to its fade-in duration and segment id
 * list. It loads the same native library and offers the same cleaner helper as the other modules.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoAudioFadeInParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect = null;

    public static final native long VideoAudioFadeInParam_SWIGUpcast(long cPtr);

    /**
     * The duration crosses as a plain long value, not as an address.
     */
    public static final native long VideoAudioFadeInParam_fade_in_duration_get(long cPtr, VideoAudioFadeInParam videoAudioFadeInParam);

    public static final native void VideoAudioFadeInParam_fade_in_duration_set(long cPtr, VideoAudioFadeInParam videoAudioFadeInParam, long value);

    /**
     * The segment ids come back as the native address of a VectorOfString and are set from one
     * given as an address plus its wrapper.
     */
    public static final native long VideoAudioFadeInParam_seg_ids_get(long cPtr, VideoAudioFadeInParam videoAudioFadeInParam);

    public static final native void VideoAudioFadeInParam_seg_ids_set(long cPtr, VideoAudioFadeInParam videoAudioFadeInParam, long valuePtr, VectorOfString vectorOfString);

    public static final native void delete_VideoAudioFadeInParam(long cPtr);

    public static final native long new_VideoAudioFadeInParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 288107).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public VideoAudioFadeInParamModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 288109).a) {
        }
    }

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 288108).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
