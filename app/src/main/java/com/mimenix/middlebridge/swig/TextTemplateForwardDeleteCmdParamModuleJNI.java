/*
 * Declares the native entry points for a forward-delete command parameter in the "middle-bridge"
 * library: creation, destruction, an upcast to its base type, and get/set pairs for a text
 * material id, segment id, selection range and draft path. Each accessor takes the native address
 * together with its Java wrapper. The library is loaded in the static initializer, and
 * registerCleaner attaches release work through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextTemplateForwardDeleteCmdParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_TextTemplateForwardDeleteCmdParam();
    public final static native void delete_TextTemplateForwardDeleteCmdParam(long jarg1);
    public final static native long TextTemplateForwardDeleteCmdParam_SWIGUpcast(long jarg1);
    public final static native String TextTemplateForwardDeleteCmdParam_text_material_id_get(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_);
    public final static native void TextTemplateForwardDeleteCmdParam_text_material_id_set(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_, String jarg2);
    public final static native String TextTemplateForwardDeleteCmdParam_seg_id_get(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_);
    public final static native void TextTemplateForwardDeleteCmdParam_seg_id_set(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_, String jarg2);
    /**
     * The selection range is passed by native address; the setter also receives the TextRangeParam
     * wrapper.
     */
    public final static native long TextTemplateForwardDeleteCmdParam_select_range_get(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_);
    public final static native void TextTemplateForwardDeleteCmdParam_select_range_set(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_, long jarg2, TextRangeParam jarg2_);
    public final static native String TextTemplateForwardDeleteCmdParam_draft_path_get(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_);
    public final static native void TextTemplateForwardDeleteCmdParam_draft_path_set(long jarg1, TextTemplateForwardDeleteCmdParam jarg1_, String jarg2);

    static {
        // A missing library does not fail class initialization; the first native call throws
        // UnsatisfiedLinkError instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 265959).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The Cleaner runs the task once, after object becomes phantom-reachable; the task must not
     * hold object.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(object, runnable, null, quickRedirect, true, 265958).a) {
            Cleaner.create(object, runnable);
        }
    }

    public TextTemplateForwardDeleteCmdParamModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 265960);
        }
    }
}
