/*
 * Declares the native entry points for the audio fade-out request and response structs, and loads
 * the middle-bridge library when the class is first initialized. The wrapper classes call these
 * statics with raw pointers. registerCleaner ties a Runnable to an object through
 * sun.misc.Cleaner, so native memory can be freed once that object becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioFadeOutModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioFadeOutReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AudioFadeOutReqStruct_params_get(long cPtr, AudioFadeOutReqStruct audioFadeOutReqStruct);

    public static final native void AudioFadeOutReqStruct_params_set(long cPtr, AudioFadeOutReqStruct audioFadeOutReqStruct, long paramPtr, AudioFadeOutParam audioFadeOutParam);

    public static final native long AudioFadeOutRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioFadeOutReqStruct(long cPtr);

    public static final native void delete_AudioFadeOutRespStruct(long cPtr);

    public static final native String kAudioFadeOut_get();

    public static final native long new_AudioFadeOutReqStruct();

    public static final native long new_AudioFadeOutRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196896).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization still succeeds and
                // a missing library shows up only when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioFadeOutModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196897).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196895).a) {
            // The runnable must not refer to obj, or obj would never become phantom reachable and
            // the action would not run.
            Cleaner.create(obj, runnable);
        }
    }
}
