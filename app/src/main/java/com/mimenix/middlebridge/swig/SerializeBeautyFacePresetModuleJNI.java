/*
 * Declares the native entry points for the beauty-face preset serialize request and response. They
 * cover construction, destruction, smart-pointer upcast, the preset pointer and preset_json string
 * accessors, and a string constant getter. The static block loads the middle-bridge library before
 * these methods are used. registerCleaner lets owning struct wrappers attach a free action that
 * runs after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SerializeBeautyFacePresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect = null;

    public static final native long SerializeBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SerializeBeautyFacePresetReqStruct_preset_get(long cPtr, SerializeBeautyFacePresetReqStruct serializeBeautyFacePresetReqStruct);

    /**
     * Setters take the target's raw pointer and Java wrapper, then the value's pointer and Java
     * wrapper.
     */
    public static final native void SerializeBeautyFacePresetReqStruct_preset_set(long cPtr, SerializeBeautyFacePresetReqStruct serializeBeautyFacePresetReqStruct, long presetPtr, BeautyFacePreset beautyFacePreset);

    public static final native long SerializeBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SerializeBeautyFacePresetRespStruct_preset_json_get(long cPtr, SerializeBeautyFacePresetRespStruct serializeBeautyFacePresetRespStruct);

    public static final native void SerializeBeautyFacePresetRespStruct_preset_json_set(long cPtr, SerializeBeautyFacePresetRespStruct serializeBeautyFacePresetRespStruct, String presetJson);

    public static final native void delete_SerializeBeautyFacePresetReqStruct(long cPtr);

    public static final native void delete_SerializeBeautyFacePresetRespStruct(long cPtr);

    public static final native String kSerializeBeautyFacePreset_get();

    public static final native long new_SerializeBeautyFacePresetReqStruct();

    public static final native long new_SerializeBeautyFacePresetRespStruct();

    /**
     * The runnable passed to Cleaner.create must not hold obj, or obj never becomes phantom
     * reachable and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252829).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    // Loads the native library unless a hotfix patch takes over the static initialization.
    static {
        // If the library fails to load, the error is caught and class setup finishes anyway. The
        // failure shows up as an UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252830).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Has only static members; the constructor just offers itself to the patch hook.
     */
    public SerializeBeautyFacePresetModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 252831);
        }
    }
}
