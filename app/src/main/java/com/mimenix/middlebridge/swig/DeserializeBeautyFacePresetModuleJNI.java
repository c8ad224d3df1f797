/*
 * Declares the native entry points for face-preset deserialization and loads the middle-bridge
 * library when the class initializes. The request's preset_json is a String read and written
 * through get and set calls. The response's preset is exchanged as a pointer plus a
 * BeautyFacePreset object. registerCleaner attaches a cleanup Runnable to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeserializeBeautyFacePresetModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long DeserializeBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the native address first and the Java wrapper as a second argument.
     */
    public static final native String DeserializeBeautyFacePresetReqStruct_preset_json_get(long cPtr, DeserializeBeautyFacePresetReqStruct deserializeBeautyFacePresetReqStruct);

    public static final native void DeserializeBeautyFacePresetReqStruct_preset_json_set(long cPtr, DeserializeBeautyFacePresetReqStruct deserializeBeautyFacePresetReqStruct, String value);

    public static final native long DeserializeBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long DeserializeBeautyFacePresetRespStruct_preset_get(long cPtr, DeserializeBeautyFacePresetRespStruct deserializeBeautyFacePresetRespStruct);

    /**
     * The setter passes the preset both as a native address and as its BeautyFacePreset wrapper.
     */
    public static final native void DeserializeBeautyFacePresetRespStruct_preset_set(long cPtr, DeserializeBeautyFacePresetRespStruct deserializeBeautyFacePresetRespStruct, long presetPtr, BeautyFacePreset beautyFacePreset);

    public static final native void delete_DeserializeBeautyFacePresetReqStruct(long cPtr);

    public static final native void delete_DeserializeBeautyFacePresetRespStruct(long cPtr);

    public static final native String kDeserializeBeautyFacePreset_get();

    public static final native long new_DeserializeBeautyFacePresetReqStruct();

    public static final native long new_DeserializeBeautyFacePresetRespStruct();

    static {
        // A failed load is swallowed here, so the error shows up instead as an
        // UnsatisfiedLinkError on the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 206956).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public DeserializeBeautyFacePresetModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206957).a) {
        }
    }

    /**
     * Cleaner.create runs the Runnable once obj becomes phantom reachable; the Runnable must not
     * reference obj, or that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206955).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
