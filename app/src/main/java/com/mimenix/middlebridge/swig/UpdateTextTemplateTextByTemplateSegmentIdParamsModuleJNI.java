/*
 * Declares the native calls behind the params wrapper: creating and deleting it, converting its
 * pointer to the base type, and reading or writing its two string ids and its text info. The
 * static initialiser loads middle-bridge the first time this class is used. registerCleaner is the
 * hook the params wrapper uses to free its owned native object after the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI {
    public static ChangeQuickRedirect redirect;

    public static final native long UpdateTextTemplateTextByTemplateSegmentIdParams_SWIGUpcast(long cPtr);

    /**
     * String fields cross the boundary as Java Strings. Each call pairs the raw pointer with its
     * wrapper, which keeps the owner reachable, and so keeps its cleaner from running, until the
     * native call returns.
     */
    public static final native String UpdateTextTemplateTextByTemplateSegmentIdParams_seg_id_get(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams);

    public static final native void UpdateTextTemplateTextByTemplateSegmentIdParams_seg_id_set(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams, String value);

    public static final native String UpdateTextTemplateTextByTemplateSegmentIdParams_subdraft_seg_id_get(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams);

    public static final native void UpdateTextTemplateTextByTemplateSegmentIdParams_subdraft_seg_id_set(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams, String value);

    /**
     * Text info is a nested native struct, so the getter returns its address instead of a Java
     * object.
     */
    public static final native long UpdateTextTemplateTextByTemplateSegmentIdParams_text_info_get(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams);

    /**
     * The setter takes the value's pointer and also its Java wrapper, which keeps that wrapper
     * alive while the value is copied or linked on the native side.
     */
    public static final native void UpdateTextTemplateTextByTemplateSegmentIdParams_text_info_set(long cPtr, UpdateTextTemplateTextByTemplateSegmentIdParams updateTextTemplateTextByTemplateSegmentIdParams, long valueCPtr, TextTemplateTextInfoParam textTemplateTextInfoParam);

    public static final native void delete_UpdateTextTemplateTextByTemplateSegmentIdParams(long cPtr);

    public static final native long new_UpdateTextTemplateTextByTemplateSegmentIdParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        // Loading is skipped when a redirect reports the call as handled. An UnsatisfiedLinkError
        // is swallowed, so a missing library only shows up when a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273779).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateTextTemplateTextByTemplateSegmentIdParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 273780).a) {
        }
    }

    // Frees the native object through the runnable once the owner becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = redirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273778).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
