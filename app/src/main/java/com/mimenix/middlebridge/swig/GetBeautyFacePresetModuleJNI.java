/*
 * Declares the native entry points for the face-preset request and response objects and loads the
 * shared library that implements them. The wrapper classes call these with a raw pointer and
 * usually the owning Java object: new_ allocates, the _set/_get pairs access fields,
 * SWIGSmartPtrUpcast yields the base-class pointer, and delete_ frees. registerCleaner attaches a
 * release action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetBeautyFacePresetModuleJNI {
    public static ChangeQuickRedirect redirector;

    public static final native String kGetBeautyFacePreset_get();

    public static final native long new_GetBeautyFacePresetReqStruct();

    /**
     * Field accessors take both the raw pointer and the wrapper object; the getters return a new
     * Java String.
     */
    public static final native void GetBeautyFacePresetReqStruct_face_id_set(long cPtr, GetBeautyFacePresetReqStruct struct, String value);

    public static final native String GetBeautyFacePresetReqStruct_face_id_get(long cPtr, GetBeautyFacePresetReqStruct struct);

    public static final native void GetBeautyFacePresetReqStruct_segment_id_set(long cPtr, GetBeautyFacePresetReqStruct struct, String value);

    public static final native String GetBeautyFacePresetReqStruct_segment_id_get(long cPtr, GetBeautyFacePresetReqStruct struct);

    /**
     * Its result is what the request wrapper passes to its ReqStruct base constructor.
     */
    public static final native long GetBeautyFacePresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetBeautyFacePresetReqStruct(long cPtr);

    public static final native long new_GetBeautyFacePresetRespStruct();

    /**
     * The preset is passed as its own raw pointer plus its wrapper, and the getter hands back only
     * a raw pointer.
     */
    public static final native void GetBeautyFacePresetRespStruct_preset_set(long cPtr, GetBeautyFacePresetRespStruct struct, long presetPtr, BeautyFacePreset preset);

    public static final native long GetBeautyFacePresetRespStruct_preset_get(long cPtr, GetBeautyFacePresetRespStruct struct);

    public static final native long GetBeautyFacePresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetBeautyFacePresetRespStruct(long cPtr);

    public GetBeautyFacePresetModuleJNI() {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214805).a) {
            return;
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 214803).a) {
            return;
        }

        // The Cleaner runs cleanup once owner is only phantom reachable, so cleanup must not hold
        // owner or it will never run.
        Cleaner.create(owner, cleanup);
    }

    static {
        ChangeQuickRedirect redirect = redirector;
        // The library loads unless a redirector is set and its proxy check returns true; if
        // loading fails, the first native call throws UnsatisfiedLinkError instead.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 214804).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Loading failures are ignored.
            }
        }
    }
}
