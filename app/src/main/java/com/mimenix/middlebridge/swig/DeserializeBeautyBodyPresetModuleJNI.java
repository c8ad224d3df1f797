/*
 * Declares the native entry points for the beauty-body-preset deserialize request and response
 * structs and loads middle-bridge when the class is initialized. The request carries a preset_json
 * string, and the response carries a nested preset that is passed by address. The struct wrappers
 * use the new_ and delete_ methods for allocation and registerCleaner to tie freeing to object
 * lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DeserializeBeautyBodyPresetModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request struct address into the form held by its base class.
     */
    public static final native long DeserializeBeautyBodyPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String DeserializeBeautyBodyPresetReqStruct_preset_json_get(long cPtr, DeserializeBeautyBodyPresetReqStruct deserializeBeautyBodyPresetReqStruct);

    public static final native void DeserializeBeautyBodyPresetReqStruct_preset_json_set(long cPtr, DeserializeBeautyBodyPresetReqStruct deserializeBeautyBodyPresetReqStruct, String str);

    public static final native long DeserializeBeautyBodyPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the nested preset inside the response struct, not a separate
     * allocation.
     */
    public static final native long DeserializeBeautyBodyPresetRespStruct_preset_get(long cPtr, DeserializeBeautyBodyPresetRespStruct deserializeBeautyBodyPresetRespStruct);

    /**
     * Receives the preset's address together with its Java wrapper.
     */
    public static final native void DeserializeBeautyBodyPresetRespStruct_preset_set(long cPtr, DeserializeBeautyBodyPresetRespStruct deserializeBeautyBodyPresetRespStruct, long presetPtr, BeautyBodyPreset beautyBodyPreset);

    public static final native void delete_DeserializeBeautyBodyPresetReqStruct(long cPtr);

    public static final native void delete_DeserializeBeautyBodyPresetRespStruct(long cPtr);

    /**
     * Returns a string constant supplied by the native library.
     */
    public static final native String kDeserializeBeautyBodyPreset_get();

    public static final native long new_DeserializeBeautyBodyPresetReqStruct();

    public static final native long new_DeserializeBeautyBodyPresetRespStruct();

    static {
        // A failure to load the library is caught and ignored, so initialization of this class
        // still completes.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 206929).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public DeserializeBeautyBodyPresetModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 206930).a) {
        }
    }

    /**
     * Wraps sun.misc.Cleaner.create, which runs the runnable after obj becomes phantom reachable.
     * The runnable must not hold obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206928).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
