/*
 * Native entry points for the audio-update-material request and response structs, plus a getter
 * for the kAudioUpdateMaterial string kept in native code. Both structs have a SWIGSmartPtrUpcast
 * function and a new/delete pair. Only the request has a field, params, which is passed as an
 * AudioUpdateMaterialParam address together with its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioUpdateMaterialModuleJNI {
    public static ChangeQuickRedirect redirector;

    public static final native long AudioUpdateMaterialReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void AudioUpdateMaterialReqStruct_params_set(long ptr, AudioUpdateMaterialReqStruct audioUpdateMaterialReqStruct, long valuePtr, AudioUpdateMaterialParam audioUpdateMaterialParam);

    public static final native long AudioUpdateMaterialRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long AudioUpdateMaterialReqStruct_params_get(long ptr, AudioUpdateMaterialReqStruct audioUpdateMaterialReqStruct);

    public static final native void delete_AudioUpdateMaterialReqStruct(long ptr);

    public static final native void delete_AudioUpdateMaterialRespStruct(long ptr);

    /**
     * Fetches the string's value from native code on each call; nothing here caches it.
     */
    public static final native String kAudioUpdateMaterial_get();

    public static final native long new_AudioUpdateMaterialReqStruct();

    public static final native long new_AudioUpdateMaterialRespStruct();

    public static void registerCleaner(Object referent, Runnable runnable) {
        if (redirector == null || !PatchProxy.a(referent, runnable, null, redirector, true, 197405).a) {
            // Cleaner.create keeps the new cleaner reachable itself, so dropping its return value
            // does not cancel it.
            Cleaner.create(referent, runnable);
        }
    }

    static {
        if (redirector == null || !PatchProxy.a(null, redirector, true, 197406).a) {
            // Any UnsatisfiedLinkError is dropped here; the first native call afterwards raises
            // its own.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AudioUpdateMaterialModuleJNI() {
        if (redirector == null || !PatchProxy.a(this, redirector, false, 197407).a) {
        }
    }
}
