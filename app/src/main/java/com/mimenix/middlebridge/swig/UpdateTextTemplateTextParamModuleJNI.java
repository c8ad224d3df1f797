/*
 * Declares the JNI entry points for the template-text update parameter: allocation, deletion,
 * upcasting to its base, and getters and setters for draft_path, seg_id and a nested text_info
 * object. Strings cross the boundary as Java Strings, while the nested object travels as a raw
 * pointer. A static initializer loads the native library, and registerCleaner ties a cleanup
 * action to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateTextTemplateTextParam_SWIGUpcast(long cPtr);

    public static final native String UpdateTextTemplateTextParam_draft_path_get(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam);

    public static final native void UpdateTextTemplateTextParam_draft_path_set(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam, String str);

    public static final native String UpdateTextTemplateTextParam_seg_id_get(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam);

    public static final native void UpdateTextTemplateTextParam_seg_id_set(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam, String str);

    /**
     * Returns a raw pointer; the setter below takes both that pointer and the Java wrapper.
     */
    public static final native long UpdateTextTemplateTextParam_text_info_get(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam);

    public static final native void UpdateTextTemplateTextParam_text_info_set(long cPtr, UpdateTextTemplateTextParam updateTextTemplateTextParam, long infoCPtr, TextTemplateTextInfoParam textTemplateTextInfoParam);

    public static final native void delete_UpdateTextTemplateTextParam(long cPtr);

    public static final native long new_UpdateTextTemplateTextParam();

    public UpdateTextTemplateTextParamModuleJNI() {
        // Hotfix hook only; there is nothing else to do here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273935).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable, so the
     * runnable must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273933).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loads the library unless the hook handles initialization; a load failure is caught, so
        // class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273934).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
