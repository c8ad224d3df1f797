/*
 * Declares the JNI entry points for a native audio fade-in request and response pair. These are
 * smart-pointer upcasts, create and free calls for both structs, a params accessor typed as
 * AudioFadeInParam and a string constant read from native code. The static initializer loads
 * "middle-bridge" so these natives resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioFadeInModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-struct pointer for the request's superclass constructor.
     */
    public static final native long AudioFadeInReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AudioFadeInReqStruct_params_get(long cPtr, AudioFadeInReqStruct audioFadeInReqStruct);

    /**
     * Takes the param's raw address together with its Java wrapper.
     */
    public static final native void AudioFadeInReqStruct_params_set(long cPtr, AudioFadeInReqStruct audioFadeInReqStruct, long paramsCPtr, AudioFadeInParam audioFadeInParam);

    public static final native long AudioFadeInRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioFadeInReqStruct(long cPtr);

    public static final native void delete_AudioFadeInRespStruct(long cPtr);

    /**
     * Reads a named string constant from the native side on every call.
     */
    public static final native String kAudioFadeIn_get();

    public static final native long new_AudioFadeInReqStruct();

    public static final native long new_AudioFadeInRespStruct();

    public AudioFadeInModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196856).a) {
            return;
        }
    }

    // Loads the native bridge unless a hotfix patch takes over the initializer.
    static {
        // A load failure is swallowed, so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196855).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable must not reference obj, or obj never becomes unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196854).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
