/*
 * Declares the native entry points behind the vocal-beautify ambient-sound-level request and
 * response wrappers. These natives create, delete and upcast the native structs, get and set the
 * request's params field, and return a string constant. The static initializer loads the
 * middle-bridge library so these natives can bind. A load failure is caught here, so the error
 * only appears when a native method is first called. Non-native methods defer to the patch
 * redirect first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVocalBeautifyAmbientSoundLevelModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetVocalBeautifyAmbientSoundLevelReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The params accessors pair each native pointer with its Java object, so both objects stay
     * reachable during the native call.
     */
    public static final native long SetVocalBeautifyAmbientSoundLevelReqStruct_params_get(long cPtr, SetVocalBeautifyAmbientSoundLevelReqStruct setVocalBeautifyAmbientSoundLevelReqStruct);

    public static final native void SetVocalBeautifyAmbientSoundLevelReqStruct_params_set(long cPtr, SetVocalBeautifyAmbientSoundLevelReqStruct setVocalBeautifyAmbientSoundLevelReqStruct, long paramsPtr, VocalBeautifyParam vocalBeautifyParam);

    public static final native long SetVocalBeautifyAmbientSoundLevelRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVocalBeautifyAmbientSoundLevelReqStruct(long cPtr);

    public static final native void delete_SetVocalBeautifyAmbientSoundLevelRespStruct(long cPtr);

    public static final native String kSetVocalBeautifyAmbientSoundLevel_get();

    public static final native long new_SetVocalBeautifyAmbientSoundLevelReqStruct();

    public static final native long new_SetVocalBeautifyAmbientSoundLevelRespStruct();

    // The native bridge is loaded unless a hotfix patch takes over this initializer.
    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259146).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetVocalBeautifyAmbientSoundLevelModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 259147).a) {
        }
    }

    /**
     * The runnable passed here must not reference obj, or obj would never become unreachable and
     * the action would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259145).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
