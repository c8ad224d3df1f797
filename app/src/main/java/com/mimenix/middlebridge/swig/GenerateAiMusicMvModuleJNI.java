/*
 * Declares the native entry points for the AI music MV request and response structs: creation,
 * deletion, upcasts, field getters and setters and a constant-name getter. It also loads the
 * middle-bridge library behind them, and registerCleaner ties a release Runnable to a Java object
 * through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateAiMusicMvModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived request pointer into the pointer GenerateAiMusicMvReqStruct hands to
     * DraftReqStruct's constructor.
     */
    public static final native long GenerateAiMusicMvReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the raw pointer plus the Java handle it belongs to; struct-valued fields
     * travel as pointers that callers wrap.
     */
    public static final native long GenerateAiMusicMvReqStruct_params_get(long cPtr, GenerateAiMusicMvReqStruct generateAiMusicMvReqStruct);

    public static final native void GenerateAiMusicMvReqStruct_params_set(long cPtr, GenerateAiMusicMvReqStruct generateAiMusicMvReqStruct, long valuePtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native long GenerateAiMusicMvRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String GenerateAiMusicMvRespStruct_mv_segment_id_get(long cPtr, GenerateAiMusicMvRespStruct generateAiMusicMvRespStruct);

    public static final native void GenerateAiMusicMvRespStruct_mv_segment_id_set(long cPtr, GenerateAiMusicMvRespStruct generateAiMusicMvRespStruct, String value);

    public static final native boolean GenerateAiMusicMvRespStruct_success_get(long cPtr, GenerateAiMusicMvRespStruct generateAiMusicMvRespStruct);

    public static final native void GenerateAiMusicMvRespStruct_success_set(long cPtr, GenerateAiMusicMvRespStruct generateAiMusicMvRespStruct, boolean value);

    public static final native void delete_GenerateAiMusicMvReqStruct(long cPtr);

    public static final native void delete_GenerateAiMusicMvRespStruct(long cPtr);

    public static final native String kGenerateAiMusicMv_get();

    public static final native long new_GenerateAiMusicMvReqStruct();

    public static final native long new_GenerateAiMusicMvRespStruct();

    public GenerateAiMusicMvModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213342).a) {
        }
    }

    /**
     * The runnable must not reference obj, or obj never becomes unreachable and the cleanup never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213340).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213341).a) {
            try {
                // Runs during class initialization, before any native method here is usable; a
                // failed load is caught, so a later native call throws UnsatisfiedLinkError
                // instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
