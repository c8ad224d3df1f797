/*
 * Declares the native entry points for a text-template element object in the "middle-bridge"
 * library: creation, destruction, an upcast to its base type, get/set pairs for its type and
 * element name strings, and get/set pairs for its attach-info and shape parameters. The static
 * initializer loads the library first, and registerCleaner hands a release task to
 * sun.misc.Cleaner for a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateElementParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_TextTemplateElementParam();
    public final static native void delete_TextTemplateElementParam(long jarg1);
    public final static native long TextTemplateElementParam_SWIGUpcast(long jarg1);
    public final static native String TextTemplateElementParam_type_get(long jarg1, TextTemplateElementParam jarg1_);
    public final static native void TextTemplateElementParam_type_set(long jarg1, TextTemplateElementParam jarg1_, String jarg2);
    public final static native String TextTemplateElementParam_element_name_get(long jarg1, TextTemplateElementParam jarg1_);
    public final static native void TextTemplateElementParam_element_name_set(long jarg1, TextTemplateElementParam jarg1_, String jarg2);
    /**
     * Nested parameters cross as native addresses: the getter returns a long, and the setter takes
     * the address together with its BindEffectAttachParam or ShapeEffectParam wrapper.
     */
    public final static native long TextTemplateElementParam_attach_info_get(long jarg1, TextTemplateElementParam jarg1_);
    public final static native void TextTemplateElementParam_attach_info_set(long jarg1, TextTemplateElementParam jarg1_, long jarg2, BindEffectAttachParam jarg2_);
    public final static native long TextTemplateElementParam_shape_param_get(long jarg1, TextTemplateElementParam jarg1_);
    public final static native void TextTemplateElementParam_shape_param_set(long jarg1, TextTemplateElementParam jarg1_, long jarg2, ShapeEffectParam jarg2_);

    static {
        // If the library cannot be loaded the error is swallowed here, so the first native call
        // fails with UnsatisfiedLinkError instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 265913).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The Cleaner runs the task once, after object becomes phantom-reachable; a task that
     * referenced object would keep it alive and never run.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(object, runnable, null, quickRedirect, true, 265912).a) {
            Cleaner.create(object, runnable);
        }
    }

    public TextTemplateElementParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265914);
        }
    }
}
