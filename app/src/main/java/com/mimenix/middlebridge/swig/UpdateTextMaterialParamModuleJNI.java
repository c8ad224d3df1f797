/*
 * Declares the native functions that read and write the fields of a native text material update
 * parameter through raw addresses, plus allocation, deletion and conversion to the base type. Each
 * getter and setter takes the native address together with the Java wrapper that holds it, which
 * in SWIG bindings keeps the wrapper reachable for the length of the call so its cleaner cannot
 * free the object mid-access. The static initializer loads the middle-bridge library before any
 * native method is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts an address of this parameter type into an address of its base type, for handing to
     * the base wrapper's constructor.
     */
    public static final native long UpdateTextMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Struct-valued fields come back as a raw address of the embedded member rather than a Java
     * object; wrapping it is left to the caller.
     */
    public static final native long UpdateTextMaterialParam_bloom_material_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    /**
     * Setters for struct fields take the value's native address along with its Java wrapper, so
     * both source and target stay reachable until the call returns.
     */
    public static final native void UpdateTextMaterialParam_bloom_material_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, long valueCPtr, MaterialEffectParam materialEffectParam);

    public static final native String UpdateTextMaterialParam_draft_path_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_draft_path_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, String str);

    public static final native boolean UpdateTextMaterialParam_is_auto_fill_keyframe_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_is_auto_fill_keyframe_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, boolean value);

    public static final native boolean UpdateTextMaterialParam_is_keyframe_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_is_keyframe_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, boolean value);

    public static final native String UpdateTextMaterialParam_keyframe_id_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_keyframe_id_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, String str);

    public static final native long UpdateTextMaterialParam_modify_flags_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_modify_flags_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, long valueCPtr, VectorOfLVVETextModifyFlag vectorOfLVVETextModifyFlag);

    public static final native String UpdateTextMaterialParam_seg_id_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_seg_id_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, String str);

    public static final native long UpdateTextMaterialParam_segment_ids_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_segment_ids_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, long valueCPtr, VectorOfString vectorOfString);

    public static final native boolean UpdateTextMaterialParam_selection_update_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_selection_update_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, boolean value);

    public static final native long UpdateTextMaterialParam_sync_to_action_time_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    /**
     * Unlike the struct setters, this long is a plain value, not an address.
     */
    public static final native void UpdateTextMaterialParam_sync_to_action_time_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, long value);

    public static final native boolean UpdateTextMaterialParam_sync_to_all_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_sync_to_all_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, boolean value);

    public static final native long UpdateTextMaterialParam_text_material_get(long cPtr, UpdateTextMaterialParam updateTextMaterialParam);

    public static final native void UpdateTextMaterialParam_text_material_set(long cPtr, UpdateTextMaterialParam updateTextMaterialParam, long valueCPtr, TextMaterialParam textMaterialParam);

    /**
     * Frees the native object at the given address; the caller must own it and must not use the
     * address afterwards.
     */
    public static final native void delete_UpdateTextMaterialParam(long cPtr);

    /**
     * Allocates a new native parameter and returns its address, which the caller then owns.
     */
    public static final native long new_UpdateTextMaterialParam();

    /**
     * Registers the runnable to run once obj becomes phantom-reachable; the runnable must not hold
     * obj, or obj could never be collected. A non-null changeQuickRedirect whose PatchProxy result
     * has its a flag set skips the registration.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273480).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The load is attempted unless the redirect hook reports it handled this step; an
        // UnsatisfiedLinkError still lets the class initialize, and the native methods then fail
        // only when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273481).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored here
            }
        }
    }

    /**
     * Holds no state, since every member of the class is static.
     */
    public UpdateTextMaterialParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273482).a) {
            return;
        }
    }
}
