/*
 * Declares the native functions for the update-video-matting-with-toggle request and response
 * structs, and loads the library that supplies them. Besides allocation, deletion and upcasting,
 * the request struct exposes a boolean record, a string seg_id and an ai_matting_toggle value of
 * type VideoAiMattingToggleParam. Each accessor needs both the struct's pointer and its object, so
 * callers must hold a live wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoMattingWithToggleModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateVideoMattingWithToggleReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The toggle comes back as a raw native pointer rather than a Java object.
     */
    public final static native long UpdateVideoMattingWithToggleReqStruct_ai_matting_toggle_get(long cPtr, UpdateVideoMattingWithToggleReqStruct self);

    /**
     * Setting the toggle passes both the value's pointer and its Java object, which keeps that
     * object reachable during the call.
     */
    public final static native void UpdateVideoMattingWithToggleReqStruct_ai_matting_toggle_set(long cPtr, UpdateVideoMattingWithToggleReqStruct self, long valuePtr, VideoAiMattingToggleParam value);

    public final static native boolean UpdateVideoMattingWithToggleReqStruct_record_get(long cPtr, UpdateVideoMattingWithToggleReqStruct self);

    public final static native void UpdateVideoMattingWithToggleReqStruct_record_set(long cPtr, UpdateVideoMattingWithToggleReqStruct self, boolean value);

    public final static native String UpdateVideoMattingWithToggleReqStruct_seg_id_get(long cPtr, UpdateVideoMattingWithToggleReqStruct self);

    public final static native void UpdateVideoMattingWithToggleReqStruct_seg_id_set(long cPtr, UpdateVideoMattingWithToggleReqStruct self, String value);

    public final static native long UpdateVideoMattingWithToggleRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String kUpdateVideoMattingWithToggle_get();

    public final static native long new_UpdateVideoMattingWithToggleReqStruct();

    public final static native void delete_UpdateVideoMattingWithToggleReqStruct(long cPtr);

    public final static native long new_UpdateVideoMattingWithToggleRespStruct();

    public final static native void delete_UpdateVideoMattingWithToggleRespStruct(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274520).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, leaving class initialization to
                // finish.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274519).a) {
            // Ties runnable to obj, so it runs once obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoMattingWithToggleModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274521).a) {
        }
    }
}
