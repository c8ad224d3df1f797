/*
 * Declares the native entry points behind the text-material update param: allocate and free it,
 * upcast its pointer, and get or set each of its fields by raw pointer. Object fields such as
 * bloom material, modify flags, segment ids and text material move as raw pointers, each next to
 * its Java wrapper. Strings, booleans and plain longs move by value. The static initialiser loads
 * the middle-bridge library when the class is first initialised, and registerCleaner attaches the
 * release action that owned param wrappers use.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Gives the base-class pointer that the param wrapper passes to its superclass constructor.
     */
    public static final native long UpdateTextTemplateTextMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Returns the nested value as a raw pointer for the Java side to wrap; getTextMaterial and
     * getModifyFlags treat 0 as no value.
     */
    public static final native long UpdateTextTemplateTextMaterialParam_bloom_material_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    /**
     * Takes the new value's raw pointer plus its wrapper. The wrapper argument keeps the value
     * reachable until the native call returns.
     */
    public static final native void UpdateTextTemplateTextMaterialParam_bloom_material_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, long valuePtr, MaterialEffectParam materialEffectParam);

    public static final native String UpdateTextTemplateTextMaterialParam_draft_path_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_draft_path_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, String str);

    /**
     * Read by getModifyFlags, which wraps the result without ownership.
     */
    public static final native long UpdateTextTemplateTextMaterialParam_modify_flags_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_modify_flags_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, long valuePtr, VectorOfLVVETextModifyFlag vectorOfLVVETextModifyFlag);

    public static final native String UpdateTextTemplateTextMaterialParam_seg_id_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_seg_id_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, String str);

    public static final native long UpdateTextTemplateTextMaterialParam_segment_ids_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_segment_ids_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, long valuePtr, VectorOfString vectorOfString);

    public static final native boolean UpdateTextTemplateTextMaterialParam_selection_update_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_selection_update_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, boolean value);

    /**
     * Here the long is a field value passed as is, not a pointer; only the accessor, not the Java
     * type, tells the two apart.
     */
    public static final native long UpdateTextTemplateTextMaterialParam_sync_to_action_time_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_sync_to_action_time_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, long value);

    public static final native boolean UpdateTextTemplateTextMaterialParam_sync_to_all_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_sync_to_all_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, boolean value);

    /**
     * Read by getTextMaterial, which maps 0 to null.
     */
    public static final native long UpdateTextTemplateTextMaterialParam_text_material_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native String UpdateTextTemplateTextMaterialParam_text_material_id_get(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam);

    public static final native void UpdateTextTemplateTextMaterialParam_text_material_id_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, String str);

    public static final native void UpdateTextTemplateTextMaterialParam_text_material_set(long cPtr, UpdateTextTemplateTextMaterialParam updateTextTemplateTextMaterialParam, long valuePtr, TextMaterialParam textMaterialParam);

    /**
     * Reached from deleteInner, which the cleanup wrapper calls at most once per owned pointer.
     */
    public static final native void delete_UpdateTextTemplateTextMaterialParam(long cPtr);

    /**
     * Used by the no-argument param constructor, which then owns the result.
     */
    public static final native long new_UpdateTextTemplateTextMaterialParam();

    public UpdateTextTemplateTextMaterialParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273891);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParamModuleJNI.changeQuickRedirect;
        // A load failure is swallowed here and appears later as an UnsatisfiedLinkError from the
        // first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273890).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Owned param wrappers register here. The runnable runs once the object becomes
     * phantom-reachable, so it must not refer back to that object.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextMaterialParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273889).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
