/*
 * Declares the native entry points for an end-compose command parameter in the "middle-bridge"
 * library: creation, destruction, an upcast to its base, and get/set pairs for a text material id,
 * segment id, selection range, input string, input length and draft path. Each accessor takes the
 * object's native address plus its Java wrapper. The static initializer loads the library, and
 * registerCleaner ties release work to a wrapper through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateEndComposeCmdParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_TextTemplateEndComposeCmdParam();
    public final static native void delete_TextTemplateEndComposeCmdParam(long jarg1);
    public final static native long TextTemplateEndComposeCmdParam_SWIGUpcast(long jarg1);
    public final static native String TextTemplateEndComposeCmdParam_text_material_id_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_text_material_id_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, String jarg2);
    public final static native String TextTemplateEndComposeCmdParam_seg_id_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_seg_id_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, String jarg2);
    /**
     * The selection range crosses as a native address: the getter returns a long, the setter takes
     * the address with its TextRangeParam wrapper.
     */
    public final static native long TextTemplateEndComposeCmdParam_select_range_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_select_range_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, long jarg2, TextRangeParam jarg2_);
    public final static native String TextTemplateEndComposeCmdParam_input_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_input_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, String jarg2);
    /**
     * input_len is stored as a separate int; nothing here derives it from input, so a caller sets
     * both.
     */
    public final static native int TextTemplateEndComposeCmdParam_input_len_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_input_len_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, int jarg2);
    public final static native String TextTemplateEndComposeCmdParam_draft_path_get(long jarg1, TextTemplateEndComposeCmdParam jarg1_);
    public final static native void TextTemplateEndComposeCmdParam_draft_path_set(long jarg1, TextTemplateEndComposeCmdParam jarg1_, String jarg2);

    static {
        // Load failure is caught, leaving class initialization intact; the missing library then
        // appears as UnsatisfiedLinkError on the first native call.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 265938).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable runs once after object is phantom-reachable, and only if it holds no reference
     * back to object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(object, runnable, null, quickRedirect, true, 265937).a) {
            Cleaner.create(object, runnable);
        }
    }

    public TextTemplateEndComposeCmdParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265939);
        }
    }
}
