/*
 * Declares the native accessors for an audio fade-out parameter object: creation, deletion, the
 * upcast to its base type, fade-out duration and the seg_ids string vector. It also loads
 * middle-bridge on first use. AudioFadeOutParam calls these with its raw pointer, and
 * registerCleaner attaches its cleanup wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioFadeOutParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AudioFadeOutParam_SWIGUpcast(long cPtr);

    public static final native long AudioFadeOutParam_fade_out_duration_get(long cPtr, AudioFadeOutParam audioFadeOutParam);

    public static final native void AudioFadeOutParam_fade_out_duration_set(long cPtr, AudioFadeOutParam audioFadeOutParam, long duration);

    public static final native long AudioFadeOutParam_seg_ids_get(long cPtr, AudioFadeOutParam audioFadeOutParam);

    /**
     * The vector is passed both as its raw pointer and as the Java wrapper object.
     */
    public static final native void AudioFadeOutParam_seg_ids_set(long cPtr, AudioFadeOutParam audioFadeOutParam, long segIdsPtr, VectorOfString vectorOfString);

    public static final native void delete_AudioFadeOutParam(long cPtr);

    public static final native long new_AudioFadeOutParam();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196912).a) {
            try {
                // A load failure is ignored here and surfaces only as an UnsatisfiedLinkError from
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AudioFadeOutParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 196913).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196911).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
