/*
 * Declares the native entry points for the AI music MV template params struct: its upcast,
 * segment_id and video_param accessors, construction and deletion. It loads the shared library
 * they bind to and provides the Cleaner registration used by owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAiMusicMvTemplateMaterialParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a params pointer into a pointer to its ActionParam part.
     */
    public static final native long ReplaceAiMusicMvTemplateMaterialParams_SWIGUpcast(long cPtr);

    public static final native String ReplaceAiMusicMvTemplateMaterialParams_segment_id_get(long cPtr, ReplaceAiMusicMvTemplateMaterialParams replaceAiMusicMvTemplateMaterialParams);

    public static final native void ReplaceAiMusicMvTemplateMaterialParams_segment_id_set(long cPtr, ReplaceAiMusicMvTemplateMaterialParams replaceAiMusicMvTemplateMaterialParams, String value);

    /**
     * Returns video_param as a raw pointer; the setter takes both the pointer and its Java
     * wrapper.
     */
    public static final native long ReplaceAiMusicMvTemplateMaterialParams_video_param_get(long cPtr, ReplaceAiMusicMvTemplateMaterialParams replaceAiMusicMvTemplateMaterialParams);

    public static final native void ReplaceAiMusicMvTemplateMaterialParams_video_param_set(long cPtr, ReplaceAiMusicMvTemplateMaterialParams replaceAiMusicMvTemplateMaterialParams, long valuePtr, VideoParam videoParam);

    public static final native void delete_ReplaceAiMusicMvTemplateMaterialParams(long cPtr);

    public static final native long new_ReplaceAiMusicMvTemplateMaterialParams();

    static {
        // Skipped only when a patch handles it. A load failure is ignored, so it appears only on
        // the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245556).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ReplaceAiMusicMvTemplateMaterialParamsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245557).a) {
        }
    }

    /**
     * The runnable runs once, after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245555).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
