/*
 * Declares the native accessors for the text-shape parameter: upcast, create, delete, and get/set
 * pairs for an effect object and two string ids. Each accessor takes the raw pointer plus the Java
 * wrapper. The effect setter also takes the effect's pointer and wrapper. The static block loads
 * the middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextShapeParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the parameter pointer to ActionParam's native type for the base constructor.
     */
    public static final native long UpdateTextTemplateTextShapeParam_SWIGUpcast(long j);

    /**
     * Returns a raw pointer to the effect, not a Java wrapper.
     */
    public static final native long UpdateTextTemplateTextShapeParam_effect_get(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam);

    public static final native void UpdateTextTemplateTextShapeParam_effect_set(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam, long j2, MaterialEffectParam materialEffectParam);

    public static final native String UpdateTextTemplateTextShapeParam_seg_id_get(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam);

    public static final native void UpdateTextTemplateTextShapeParam_seg_id_set(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam, String str);

    public static final native String UpdateTextTemplateTextShapeParam_text_material_id_get(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam);

    public static final native void UpdateTextTemplateTextShapeParam_text_material_id_set(long j, UpdateTextTemplateTextShapeParam updateTextTemplateTextShapeParam, String str);

    public static final native void delete_UpdateTextTemplateTextShapeParam(long j);

    public static final native long new_UpdateTextTemplateTextShapeParam();

    static {
        // Loading errors are swallowed, so if the library is absent, native calls fail later
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273978).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given action once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273977).a) {
            return;
        }
        // The cleaner runs the action on the JVM's reference-handling thread, so the action should
        // stay short and must not hold obj.
        Cleaner.create(obj, runnable);
    }

    public UpdateTextTemplateTextShapeParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273979).a) {
        }
    }
}
