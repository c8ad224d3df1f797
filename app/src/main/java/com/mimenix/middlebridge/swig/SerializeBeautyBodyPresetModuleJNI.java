/*
 * Declares the native entry points for the beauty-body preset serialize request and response. They
 * cover allocation, deletion, smart-pointer upcast, the preset and preset_json field accessors,
 * and a string constant getter. The static initializer loads the middle-bridge library so these
 * methods can link. registerCleaner ties a cleanup action to an object's collection and is used by
 * the struct classes for owning instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SerializeBeautyBodyPresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect = null;

    public static final native long SerializeBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the raw native pointer together with the Java wrapper that holds it.
     * The preset getter returns another native pointer.
     */
    public static final native long SerializeBeautyBodyPresetReqStruct_preset_get(long cPtr, SerializeBeautyBodyPresetReqStruct serializeBeautyBodyPresetReqStruct);

    public static final native void SerializeBeautyBodyPresetReqStruct_preset_set(long cPtr, SerializeBeautyBodyPresetReqStruct serializeBeautyBodyPresetReqStruct, long presetPtr, BeautyBodyPreset beautyBodyPreset);

    public static final native long SerializeBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String SerializeBeautyBodyPresetRespStruct_preset_json_get(long cPtr, SerializeBeautyBodyPresetRespStruct serializeBeautyBodyPresetRespStruct);

    public static final native void SerializeBeautyBodyPresetRespStruct_preset_json_set(long cPtr, SerializeBeautyBodyPresetRespStruct serializeBeautyBodyPresetRespStruct, String presetJson);

    public static final native void delete_SerializeBeautyBodyPresetReqStruct(long cPtr);

    public static final native void delete_SerializeBeautyBodyPresetRespStruct(long cPtr);

    public static final native String kSerializeBeautyBodyPreset_get();

    public static final native long new_SerializeBeautyBodyPresetReqStruct();

    public static final native long new_SerializeBeautyBodyPresetRespStruct();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj stays reachable and the action never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 252802).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    // Loads the native library unless a hotfix patch takes over the static initialization.
    static {
        // A load failure is caught, so class initialization still completes. The error then
        // appears as an UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252803).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class holds only static members, and the constructor does nothing beyond the patch hook.
     */
    public SerializeBeautyBodyPresetModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 252804);
        }
    }
}
