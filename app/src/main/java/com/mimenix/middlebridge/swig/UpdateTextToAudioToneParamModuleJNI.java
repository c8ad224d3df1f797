/*
 * Declares the native accessors for the tone parameter object and loads middle-bridge at class
 * initialization. They cover the upcast to its base, get and set of text_to_audio_params (a
 * VectorOfAddTextAudioParam passed by pointer) and tone_type (a String), plus allocation and
 * deletion. The field accessors take the object's pointer followed by its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToAudioToneParamModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateTextToAudioToneParam_SWIGUpcast(long j);

    public final static native long UpdateTextToAudioToneParam_text_to_audio_params_get(long j, UpdateTextToAudioToneParam updateTextToAudioToneParam);

    public final static native void UpdateTextToAudioToneParam_text_to_audio_params_set(long j, UpdateTextToAudioToneParam updateTextToAudioToneParam, long j2, VectorOfAddTextAudioParam vectorOfAddTextAudioParam);

    public final static native String UpdateTextToAudioToneParam_tone_type_get(long j, UpdateTextToAudioToneParam updateTextToAudioToneParam);

    public final static native void UpdateTextToAudioToneParam_tone_type_set(long j, UpdateTextToAudioToneParam updateTextToAudioToneParam, String str);

    public final static native void delete_UpdateTextToAudioToneParam(long j);

    public final static native long new_UpdateTextToAudioToneParam();

    /**
     * Registers runnable to run once obj is phantom reachable, so runnable must hold no reference
     * to obj. It is skipped when a patch redirect reports the call handled.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274072).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTextToAudioToneParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274074).a) {
        }
    }

    static {
        // Catching the link error lets class initialization finish even without the library.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274073).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
