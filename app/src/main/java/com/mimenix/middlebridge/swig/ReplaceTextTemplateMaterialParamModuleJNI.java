/*
 * Declares the native entry points for a native ReplaceTextTemplateMaterialParam: allocation,
 * deletion, an upcast for its ActionParam superclass, and get/set pairs for material, edit_texts,
 * resources and seg_id. Struct and vector fields cross as raw pointers, and each setter also
 * receives the Java wrapper whose pointer it passes. seg_id crosses as a Java String. The static
 * initializer loads middle-bridge, and registerCleaner is how ReplaceTextTemplateMaterialParam
 * frees the native objects it owns.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextTemplateMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public final static native long new_ReplaceTextTemplateMaterialParam();
    public final static native void delete_ReplaceTextTemplateMaterialParam(long jarg1);
    /**
     * The result is passed to the ActionParam constructor, so the base and derived wrappers may
     * hold different addresses.
     */
    public final static native long ReplaceTextTemplateMaterialParam_SWIGUpcast(long jarg1);
    /**
     * Returns a raw address rather than a wrapper, which leaves wrapping and ownership to the
     * caller.
     */
    public final static native long ReplaceTextTemplateMaterialParam_material_get(long jarg1, ReplaceTextTemplateMaterialParam jarg1_);
    public final static native void ReplaceTextTemplateMaterialParam_material_set(long jarg1, ReplaceTextTemplateMaterialParam jarg1_, long jarg2, TextTemplateMaterialParam jarg2_);
    public final static native long ReplaceTextTemplateMaterialParam_edit_texts_get(long jarg1, ReplaceTextTemplateMaterialParam jarg1_);
    /**
     * The vector's raw pointer and its Java wrapper are passed together.
     */
    public final static native void ReplaceTextTemplateMaterialParam_edit_texts_set(long jarg1, ReplaceTextTemplateMaterialParam jarg1_, long jarg2, VectorOfTextTemplateTextInfoParam jarg2_);
    public final static native long ReplaceTextTemplateMaterialParam_resources_get(long jarg1, ReplaceTextTemplateMaterialParam jarg1_);
    public final static native void ReplaceTextTemplateMaterialParam_resources_set(long jarg1, ReplaceTextTemplateMaterialParam jarg1_, long jarg2, VectorOfTextTemplateResourceParam jarg2_);
    public final static native String ReplaceTextTemplateMaterialParam_seg_id_get(long jarg1, ReplaceTextTemplateMaterialParam jarg1_);
    public final static native void ReplaceTextTemplateMaterialParam_seg_id_set(long jarg1, ReplaceTextTemplateMaterialParam jarg1_, String jarg2);

    public static void registerCleaner(Object object, Runnable action) {
        // The Cleaner fires after the object becomes phantom-reachable, so the action must not
        // reference the object or it never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(object, action, null, changeQuickRedirect, true, 246375).a) {
            Cleaner.create(object, action);
        }
    }

    public ReplaceTextTemplateMaterialParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 246377).a) {
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 246376).a) {
            try {
                // Runs on first use of this class, before any of its native methods can be called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a missing native library is ignored here
            }
        }
    }
}
