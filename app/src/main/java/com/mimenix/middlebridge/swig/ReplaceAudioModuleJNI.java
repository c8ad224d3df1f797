/*
 * Declares the natives for the audio-replacement request and response structs. The request holds
 * one ReplaceAudioParam in its params field. The class also provides the library load and a
 * Cleaner hook, shaped like those of the other module classes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAudioModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer that a superclass wrapper expects, like the upcast in the article-video
     * module.
     */
    public final static native long ReplaceAudioReqStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native long ReplaceAudioReqStruct_params_get(long structPtr, ReplaceAudioReqStruct replaceAudioReqStruct);

    /**
     * params is set by pointer and wrapper, and the getter returns a raw pointer for the caller to
     * wrap.
     */
    public final static native void ReplaceAudioReqStruct_params_set(long structPtr, ReplaceAudioReqStruct replaceAudioReqStruct, long paramPtr, ReplaceAudioParam replaceAudioParam);

    public final static native long ReplaceAudioRespStruct_SWIGSmartPtrUpcast(long ptr);

    public final static native void delete_ReplaceAudioReqStruct(long ptr);

    public final static native void delete_ReplaceAudioRespStruct(long ptr);

    public final static native String kReplaceAudio_get();

    public final static native long new_ReplaceAudioReqStruct();

    public final static native long new_ReplaceAudioRespStruct();

    static {
        // A failed load is swallowed; the natives of this class would then throw
        // UnsatisfiedLinkError when called.
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245648).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceAudioModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 245649).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ReplaceAudioModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245647).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
