/*
 * Holds the native entry points for the audio-loudness update request and response structs, and
 * loads middle-bridge when the class initializes. UpdateAudioLoudnessReqStruct-style proxies call
 * these statics with raw pointers. registerCleaner ties a cleanup Runnable to a proxy through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAudioLoudnessModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 268860).a) {
            try {
                // A failed load is swallowed, so the UnsatisfiedLinkError surfaces on the first
                // native call instead. Loading a library already loaded by another module class is
                // ignored.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long UpdateAudioLoudnessReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns only a raw pointer; the caller wraps it and chooses ownership. The proxy argument
     * stays reachable during the call.
     */
    public static final native long UpdateAudioLoudnessReqStruct_params_get(long cPtr, UpdateAudioLoudnessReqStruct updateAudioLoudnessReqStruct);

    public static final native void UpdateAudioLoudnessReqStruct_params_set(long cPtr, UpdateAudioLoudnessReqStruct updateAudioLoudnessReqStruct, long paramsPtr, UpdateAudioLoudnessParam updateAudioLoudnessParam);

    public static final native long UpdateAudioLoudnessRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateAudioLoudnessReqStruct(long cPtr);

    public static final native void delete_UpdateAudioLoudnessRespStruct(long cPtr);

    public static final native String kUpdateAudioLoudness_get();

    public static final native long new_UpdateAudioLoudnessReqStruct();

    public static final native long new_UpdateAudioLoudnessRespStruct();

    public UpdateAudioLoudnessModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null) {
            PatchProxy.a(this, changeQuickRedirect2, false, 268861);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 268859).a) {
            // The Runnable must not reference obj, or obj never becomes phantom reachable and the
            // Runnable never runs. The returned Cleaner is discarded because the Cleaner class
            // keeps its own reference until it fires.
            Cleaner.create(obj, runnable);
        }
    }
}
