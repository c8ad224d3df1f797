/*
 * Declares the native entry points for a text-template effect parameter object held in the
 * "middle-bridge" library: creation, destruction, an upcast to its base type, and a get/set pair
 * for each field. Every accessor takes the raw native address as a long together with the Java
 * wrapper it came from. String, boolean and int fields cross by value, while the nested clip, time
 * range, element list and paragraph list cross as native addresses. The static initializer must
 * load the library before any of these methods can be linked, and registerCleaner ties a release
 * task to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateEffectParamModuleJNI {
    /**
     * Hotfix hook shared by the guarded blocks below: while it is null every guarded body runs,
     * and when set and PatchProxy.a returns a result whose a flag is true, that body is skipped.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns the address of a newly allocated native object; a wrapper built from it with
     * ownership true is the one that frees it.
     */
    public final static native long new_TextTemplateEffectParam();
    /**
     * Frees the object at the given address; the wrappers call it from a cleanup task that zeroes
     * its own pointer afterwards, so the same address is not passed twice.
     */
    public final static native void delete_TextTemplateEffectParam(long jarg1);
    /**
     * Maps the derived-object address to the address of its base part, which is what a wrapper
     * passes to its base class constructor.
     */
    public final static native long TextTemplateEffectParam_SWIGUpcast(long jarg1);
    public final static native String TextTemplateEffectParam_category_id_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_category_id_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_category_name_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_category_name_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_version_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_version_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_resource_id_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_resource_id_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_effect_id_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_effect_id_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_platform_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_platform_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_formula_id_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_formula_id_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_draft_path_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_draft_path_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_request_id_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_request_id_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native boolean TextTemplateEffectParam_uniform_scale_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_uniform_scale_set(long jarg1, TextTemplateEffectParam jarg1_, boolean jarg2);
    public final static native boolean TextTemplateEffectParam_useTimeRange_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_useTimeRange_set(long jarg1, TextTemplateEffectParam jarg1_, boolean jarg2);
    public final static native boolean TextTemplateEffectParam_tts_auto_update_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_tts_auto_update_set(long jarg1, TextTemplateEffectParam jarg1_, boolean jarg2);
    public final static native String TextTemplateEffectParam_name_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_name_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    public final static native String TextTemplateEffectParam_path_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_path_set(long jarg1, TextTemplateEffectParam jarg1_, String jarg2);
    /**
     * source_platform is carried as a plain int; no named values for it appear here.
     */
    public final static native int TextTemplateEffectParam_source_platform_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_source_platform_set(long jarg1, TextTemplateEffectParam jarg1_, int jarg2);
    /**
     * Struct-typed fields: the getter returns only a long address of the nested value, not a
     * wrapper, and the setter takes the new value both as an address and as its ClipParam or
     * TimeRangeParam wrapper.
     */
    public final static native long TextTemplateEffectParam_clip_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_clip_set(long jarg1, TextTemplateEffectParam jarg1_, long jarg2, ClipParam jarg2_);
    public final static native long TextTemplateEffectParam_time_range_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_time_range_set(long jarg1, TextTemplateEffectParam jarg1_, long jarg2, TimeRangeParam jarg2_);
    /**
     * The element and paragraph lists follow the same address-plus-wrapper convention with their
     * vector wrapper types.
     */
    public final static native long TextTemplateEffectParam_elements_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_elements_set(long jarg1, TextTemplateEffectParam jarg1_, long jarg2, VectorOfTextTemplateElementParam jarg2_);
    public final static native long TextTemplateEffectParam_paragraphs_get(long jarg1, TextTemplateEffectParam jarg1_);
    public final static native void TextTemplateEffectParam_paragraphs_set(long jarg1, TextTemplateEffectParam jarg1_, long jarg2, VectorOfTextTemplateParagraphParam jarg2_);

    static {
        // Runs once at class initialization unless a hotfix redirect handles it. A missing library
        // is caught here, so initialization succeeds and the failure surfaces as an
        // UnsatisfiedLinkError on the first native call instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 265891).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once after object becomes phantom-reachable, so the
     * runnable must not reference object or it is never collected.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(object, runnable, null, quickRedirect, true, 265890).a) {
            Cleaner.create(object, runnable);
        }
    }

    /**
     * Holds no instance state; everything useful is static.
     */
    public TextTemplateEffectParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265892);
        }
    }
}
