/*
 * Declares the JNI entry points for the change-voice request and response structs. These cover
 * creating and deleting each native object, converting its pointer for the base class, and reading
 * or writing the request's params field as an AudioChangeVoiceParam pointer. The static
 * initialiser loads the middle-bridge library, and registerCleaner attaches a cleanup Runnable to
 * a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioChangeVoiceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a derived pointer into one for the base class. The result may differ from the
     * input, so the two must not be swapped.
     */
    public static final native long AudioChangeVoiceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AudioChangeVoiceReqStruct_params_get(long cPtr, AudioChangeVoiceReqStruct audioChangeVoiceReqStruct);

    public static final native void AudioChangeVoiceReqStruct_params_set(long cPtr, AudioChangeVoiceReqStruct audioChangeVoiceReqStruct, long paramPtr, AudioChangeVoiceParam audioChangeVoiceParam);

    public static final native long AudioChangeVoiceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioChangeVoiceReqStruct(long cPtr);

    public static final native void delete_AudioChangeVoiceRespStruct(long cPtr);

    public static final native String kAudioChangeVoice_get();

    public static final native long new_AudioChangeVoiceReqStruct();

    public static final native long new_AudioChangeVoiceRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 196678).a) {
            try {
                // A load failure is caught and ignored, so the class still initialises. Unless the
                // library was loaded by another class, the first native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 196677).a) {
            // The cleaner runs the Runnable once the object becomes phantom-reachable, so the
            // Runnable must not refer to the object.
            Cleaner.create(obj, runnable);
        }
    }

    public AudioChangeVoiceModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 196679).a) {
        }
    }
}
