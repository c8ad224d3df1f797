/*
 * Declares the native accessors for the text-to-video text parameter object and loads
 * middle-bridge at class initialization. They cover the upcast to its base and allocation and
 * deletion. They also get and set four fields: audio as an AddTextAudioParam pointer, line_count
 * as an int, text as a String and video as a VideoParam pointer. The field accessors take the
 * object's pointer followed by its Java wrapper. Getters for audio and video return a raw long
 * pointer that a caller must wrap.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToVideoTextParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateTextToVideoTextParam_SWIGUpcast(long j);

    public final static native long UpdateTextToVideoTextParam_audio_get(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam);

    public final static native void UpdateTextToVideoTextParam_audio_set(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam, long j2, AddTextAudioParam addTextAudioParam);

    public final static native int UpdateTextToVideoTextParam_line_count_get(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam);

    public final static native void UpdateTextToVideoTextParam_line_count_set(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam, int i);

    public final static native String UpdateTextToVideoTextParam_text_get(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam);

    public final static native void UpdateTextToVideoTextParam_text_set(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam, String str);

    public final static native long UpdateTextToVideoTextParam_video_get(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam);

    public final static native void UpdateTextToVideoTextParam_video_set(long j, UpdateTextToVideoTextParam updateTextToVideoTextParam, long j2, VideoParam videoParam);

    public final static native void delete_UpdateTextToVideoTextParam(long j);

    public final static native long new_UpdateTextToVideoTextParam();

    /**
     * Registers runnable to run once obj is phantom reachable, so runnable must hold no reference
     * to obj. It is skipped when a patch redirect reports the call handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274119).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTextToVideoTextParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274121).a) {
        }
    }

    static {
        // Catching the link error lets class initialization finish even without the library, and
        // the failure then surfaces only when one of the native methods above is called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274120).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
