/*
 * Declares the JNI entry points for a native enhance request and response pair. These are
 * smart-pointer upcasts, create and free calls for both structs, a params accessor and a string
 * constant read from native code. The request's params slot is typed as VideoEnhanceParam. Loading
 * "middle-bridge" in the static initializer makes these natives resolvable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AudioEnhanceModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-struct pointer that AudioEnhanceReqStruct passes on to its DraftReqStruct
     * superclass.
     */
    public static final native long AudioEnhanceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the params held inside the request, or 0 when there is none.
     */
    public static final native long AudioEnhanceReqStruct_params_get(long cPtr, AudioEnhanceReqStruct audioEnhanceReqStruct);

    public static final native void AudioEnhanceReqStruct_params_set(long cPtr, AudioEnhanceReqStruct audioEnhanceReqStruct, long paramsCPtr, VideoEnhanceParam videoEnhanceParam);

    public static final native long AudioEnhanceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AudioEnhanceReqStruct(long cPtr);

    public static final native void delete_AudioEnhanceRespStruct(long cPtr);

    /**
     * Reads a named string constant from the native side on every call.
     */
    public static final native String kAudioEnhance_get();

    public static final native long new_AudioEnhanceReqStruct();

    public static final native long new_AudioEnhanceRespStruct();

    public AudioEnhanceModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 196831).a) {
            return;
        }
    }

    // Loads the native bridge unless a hotfix patch takes over the initializer.
    static {
        // A load failure is swallowed, so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 196830).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable given here must not hold the object, or the cleaner never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 196829).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
