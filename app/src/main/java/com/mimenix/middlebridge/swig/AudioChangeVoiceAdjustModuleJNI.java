/*
 * Declares the native create, free and upcast entry points for the request and response structs of
 * the audio change-voice-adjust operation. It also declares accessors for the request's params
 * field and a getter for a native string constant. When the class initializes, it loads the
 * middle-bridge library, and registerCleaner attaches cleanup tasks to wrapper objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioChangeVoiceAdjustModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioChangeVoiceAdjustReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The params field crosses as a native pointer: the getter returns a long, and the setter
     * takes the params pointer together with its AudioChangeVoiceAdjustParams wrapper, which stays
     * reachable for the call.
     */
    public static final native long AudioChangeVoiceAdjustReqStruct_params_get(long ptr, AudioChangeVoiceAdjustReqStruct audioChangeVoiceAdjustReqStruct);

    public static final native void AudioChangeVoiceAdjustReqStruct_params_set(long ptr, AudioChangeVoiceAdjustReqStruct audioChangeVoiceAdjustReqStruct, long valuePtr, AudioChangeVoiceAdjustParams audioChangeVoiceAdjustParams);

    /**
     * The response struct has only creation, upcast and deletion here, with no field accessors.
     */
    public static final native long AudioChangeVoiceAdjustRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AudioChangeVoiceAdjustReqStruct(long ptr);

    public static final native void delete_AudioChangeVoiceAdjustRespStruct(long ptr);

    /**
     * Takes no pointer, so it can be read without any struct instance.
     */
    public static final native String kAudioChangeVoiceAdjust_get();

    public static final native long new_AudioChangeVoiceAdjustReqStruct();

    public static final native long new_AudioChangeVoiceAdjustRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 196618).a) {
            return;
        }
        // The task runs once obj becomes phantom-reachable, and it must not refer back to obj, or
        // obj would never be collected.
        Cleaner.create(obj, runnable);
    }

    // A missing native library is ignored here.
    static {
        // A failed load shows up as an UnsatisfiedLinkError on the first native call through this
        // class.
        if (!(quickRedirect != null && PatchProxy.a(null, quickRedirect, true, 196619).a)) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioChangeVoiceAdjustModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 196620).a) {
        }
    }
}
