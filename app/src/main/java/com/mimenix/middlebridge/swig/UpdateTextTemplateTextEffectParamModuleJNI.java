/*
 * Declares the native entry points that allocate, free and upcast a native text-template
 * text-effect parameter object, and that read or write each of its fields through a raw long
 * pointer. Strings and booleans cross by value, while nested objects and vectors cross as further
 * raw pointers that a Java wrapper must wrap. The static initialiser loads the middle-bridge
 * library when the class is first initialised. registerCleaner ties a release action to a Java
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextEffectParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns the object's pointer into its base-type pointer, so a wrapper can hand that to its
     * superclass while keeping the original for its own calls.
     */
    public static final native long UpdateTextTemplateTextEffectParam_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the wrapper next to its pointer. As a JNI argument the wrapper stays
     * strongly reachable for the whole call, so its cleaner cannot free the pointer while native
     * code is using it.
     */
    public static final native String UpdateTextTemplateTextEffectParam_draft_path_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_draft_path_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, String str);

    /**
     * Returns the nested effect as a raw pointer rather than a Java object; the wrappers in this
     * package map 0 to null before wrapping.
     */
    public static final native long UpdateTextTemplateTextEffectParam_effect_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    /**
     * Object-typed setters take both the value's raw pointer and its wrapper, so the value also
     * stays reachable until the call returns.
     */
    public static final native void UpdateTextTemplateTextEffectParam_effect_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, long valuePtr, MaterialEffectParam materialEffectParam);

    public static final native String UpdateTextTemplateTextEffectParam_replace_style_rich_text_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_replace_style_rich_text_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, String str);

    public static final native String UpdateTextTemplateTextEffectParam_seg_id_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_seg_id_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, String str);

    public static final native long UpdateTextTemplateTextEffectParam_segment_ids_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_segment_ids_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, long valuePtr, VectorOfString vectorOfString);

    public static final native boolean UpdateTextTemplateTextEffectParam_sync_to_all_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_sync_to_all_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, boolean value);

    public static final native String UpdateTextTemplateTextEffectParam_text_material_id_get(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam);

    public static final native void UpdateTextTemplateTextEffectParam_text_material_id_set(long cPtr, UpdateTextTemplateTextEffectParam updateTextTemplateTextEffectParam, String str);

    /**
     * Frees the object at cPtr. The cleanup wrappers in this package call it at most once per
     * pointer by zeroing their copy afterwards.
     */
    public static final native void delete_UpdateTextTemplateTextEffectParam(long cPtr);

    /**
     * Returns a freshly allocated pointer, which the no-argument wrapper constructors adopt as
     * owner.
     */
    public static final native long new_UpdateTextTemplateTextEffectParam();

    /**
     * The class has no instance state; every bridge method is static.
     */
    public UpdateTextTemplateTextEffectParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 273832);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectParamModuleJNI.changeQuickRedirect;
        // A load failure is caught and ignored here, so it surfaces later as an
        // UnsatisfiedLinkError from the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273831).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable. The runnable must not
     * refer back to obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateTextTemplateTextEffectParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273830).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
