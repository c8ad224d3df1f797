/*
 * Declares the native entry points for the AI music MV template material request and response
 * structs. These cover construction, deletion, smart-pointer upcasts, the params and
 * updated_segment_id accessors, and a constant getter. It also loads the shared library these
 * methods bind to and offers a helper that ties a cleanup Runnable to an object's reachability
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceAiMusicMvTemplateMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into a pointer to its base class part, for the base wrapper's
     * constructor.
     */
    public static final native long ReplaceAiMusicMvTemplateMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the params as a raw pointer; the calling wrapper decides whether it is 0 and who
     * owns it.
     */
    public static final native long ReplaceAiMusicMvTemplateMaterialReqStruct_params_get(long cPtr, ReplaceAiMusicMvTemplateMaterialReqStruct replaceAiMusicMvTemplateMaterialReqStruct);

    public static final native void ReplaceAiMusicMvTemplateMaterialReqStruct_params_set(long cPtr, ReplaceAiMusicMvTemplateMaterialReqStruct replaceAiMusicMvTemplateMaterialReqStruct, long valuePtr, ReplaceAiMusicMvTemplateMaterialParams replaceAiMusicMvTemplateMaterialParams);

    public static final native long ReplaceAiMusicMvTemplateMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ReplaceAiMusicMvTemplateMaterialRespStruct_updated_segment_id_get(long cPtr, ReplaceAiMusicMvTemplateMaterialRespStruct replaceAiMusicMvTemplateMaterialRespStruct);

    public static final native void ReplaceAiMusicMvTemplateMaterialRespStruct_updated_segment_id_set(long cPtr, ReplaceAiMusicMvTemplateMaterialRespStruct replaceAiMusicMvTemplateMaterialRespStruct, String value);

    public static final native void delete_ReplaceAiMusicMvTemplateMaterialReqStruct(long cPtr);

    public static final native void delete_ReplaceAiMusicMvTemplateMaterialRespStruct(long cPtr);

    /**
     * Reads a string constant defined on the native side.
     */
    public static final native String kReplaceAiMusicMvTemplateMaterial_get();

    public static final native long new_ReplaceAiMusicMvTemplateMaterialReqStruct();

    public static final native long new_ReplaceAiMusicMvTemplateMaterialRespStruct();

    static {
        // Skipped only when a patch handles it. A load failure is caught and ignored, so class
        // initialization still succeeds and the error appears only when a native method is first
        // called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245539).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ReplaceAiMusicMvTemplateMaterialModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245540).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once, after obj becomes phantom reachable; the runnable
     * must not reference obj, or it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245538).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
