/*
 * Declares the native entry points for the apply-template parameter block: creation, deletion, a
 * pointer upcast, and read/write pairs for the draft and template id strings and for the landscape
 * and portrait canvas sizes. String members pass as Java strings, while canvas sizes cross as raw
 * pointers to AdjustTextToVideoCanvasSizeParam objects. Each accessor takes the parameter block's
 * pointer along with its Java wrapper. The static initializer loads middle-bridge before any entry
 * is linked, and registerCleaner attaches release actions to owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TextToVideoApplyTemplateParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long TextToVideoApplyTemplateParams_SWIGUpcast(long cPtr);

    public static final native String TextToVideoApplyTemplateParams_draft_get(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams);

    public static final native void TextToVideoApplyTemplateParams_draft_set(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams, String str);

    /**
     * The canvas-size getters return a raw pointer value rather than a wrapper, leaving the caller
     * to wrap it. The setters take both the pointer and the AdjustTextToVideoCanvasSizeParam
     * object, keeping that object reachable during the call.
     */
    public static final native long TextToVideoApplyTemplateParams_landscape_canvas_size_get(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams);

    public static final native void TextToVideoApplyTemplateParams_landscape_canvas_size_set(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams, long sizePtr, AdjustTextToVideoCanvasSizeParam adjustTextToVideoCanvasSizeParam);

    public static final native long TextToVideoApplyTemplateParams_portrait_canvas_size_get(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams);

    public static final native void TextToVideoApplyTemplateParams_portrait_canvas_size_set(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams, long sizePtr, AdjustTextToVideoCanvasSizeParam adjustTextToVideoCanvasSizeParam);

    public static final native String TextToVideoApplyTemplateParams_template_id_get(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams);

    public static final native void TextToVideoApplyTemplateParams_template_id_set(long cPtr, TextToVideoApplyTemplateParams textToVideoApplyTemplateParams, String str);

    public static final native void delete_TextToVideoApplyTemplateParams(long cPtr);

    public static final native long new_TextToVideoApplyTemplateParams();

    public TextToVideoApplyTemplateParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 266470).a) {
            // hotfix hook only
        }
    }

    /**
     * run must not hold a reference to javaObject, or javaObject never becomes phantom-reachable
     * and run never executes; a patch that handles the call skips registration.
     */
    public static void registerCleaner(Object javaObject, Runnable run) {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, run, null, changeQuickRedirect, true, 266468).a) {
            Cleaner.create(javaObject, run);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = TextToVideoApplyTemplateParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 266469).a) {
            // Runs at class initialization, before the first native call through this class.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a failed load is ignored
            }
        }
    }
}
