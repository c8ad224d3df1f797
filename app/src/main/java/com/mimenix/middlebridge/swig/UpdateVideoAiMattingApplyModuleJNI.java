/*
 * Declares the native functions for the AI matting apply request: a no-argument function returning
 * a String, and get/set pairs for seg_id, is_apply, path and record on the request struct. It also
 * declares new, delete and a smart-pointer upcast for both the request and the response struct.
 * UpdateVideoAiMattingApplyReqStruct calls new and the upcast while it is constructed, and delete
 * during cleanup. The static initializer loads the shared library before any of these can be
 * called, and registerCleaner binds a cleanup Runnable to its owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoAiMattingApplyModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateVideoAiMattingApplyModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274339).a) {
            ;
        }
    }

    /**
     * Takes no pointer, so the String it returns is not tied to any struct instance.
     */
    public static final native String kUpdateVideoAiMattingApply_get();

    public static final native String UpdateVideoAiMattingApplyReqStruct_seg_id_get(long cPtr, UpdateVideoAiMattingApplyReqStruct self);

    public static final native void UpdateVideoAiMattingApplyReqStruct_seg_id_set(long cPtr, UpdateVideoAiMattingApplyReqStruct self, String value);

    public static final native boolean UpdateVideoAiMattingApplyReqStruct_is_apply_get(long cPtr, UpdateVideoAiMattingApplyReqStruct self);

    public static final native void UpdateVideoAiMattingApplyReqStruct_is_apply_set(long cPtr, UpdateVideoAiMattingApplyReqStruct self, boolean value);

    public static final native String UpdateVideoAiMattingApplyReqStruct_path_get(long cPtr, UpdateVideoAiMattingApplyReqStruct self);

    public static final native void UpdateVideoAiMattingApplyReqStruct_path_set(long cPtr, UpdateVideoAiMattingApplyReqStruct self, String value);

    public static final native boolean UpdateVideoAiMattingApplyReqStruct_record_get(long cPtr, UpdateVideoAiMattingApplyReqStruct self);

    public static final native void UpdateVideoAiMattingApplyReqStruct_record_set(long cPtr, UpdateVideoAiMattingApplyReqStruct self, boolean value);

    public static final native long new_UpdateVideoAiMattingApplyReqStruct();

    public static final native void delete_UpdateVideoAiMattingApplyReqStruct(long cPtr);

    /**
     * The request constructor passes this result to ReqStruct and keeps the raw pointer for
     * itself.
     */
    public static final native long UpdateVideoAiMattingApplyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateVideoAiMattingApplyRespStruct();

    public static final native void delete_UpdateVideoAiMattingApplyRespStruct(long cPtr);

    /**
     * The response struct has no field accessors here, only allocation, freeing and upcast.
     */
    public static final native long UpdateVideoAiMattingApplyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    // Loads the native bridge library unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274338).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored, so the error surfaces only when a native method is
                // first called.
                ;
            }

        }
    }

    /**
     * Cleaner runs cleanup once after owner becomes phantom-reachable; a cleanup that refers to
     * owner keeps it reachable, so it never runs.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 274337).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
