/*
 * Declares the native functions for the update-video-matting-with-flag-path request and response
 * structs, and loads the library that implements them. The request wrapper passes its raw pointer,
 * with itself as a second argument, to create, delete and upcast the struct. It uses the same
 * calls to get or set the fields: matting_flag as an int, path and seg_id as strings, and record
 * as a boolean. Native methods are bound only after the static initializer has tried loading the
 * library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoMattingWithFlagPathModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long UpdateVideoMattingWithFlagPathReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native int UpdateVideoMattingWithFlagPathReqStruct_matting_flag_get(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self);

    public final static native void UpdateVideoMattingWithFlagPathReqStruct_matting_flag_set(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self, int value);

    public final static native String UpdateVideoMattingWithFlagPathReqStruct_path_get(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self);

    public final static native void UpdateVideoMattingWithFlagPathReqStruct_path_set(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self, String value);

    public final static native boolean UpdateVideoMattingWithFlagPathReqStruct_record_get(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self);

    public final static native void UpdateVideoMattingWithFlagPathReqStruct_record_set(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self, boolean value);

    public final static native String UpdateVideoMattingWithFlagPathReqStruct_seg_id_get(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self);

    public final static native void UpdateVideoMattingWithFlagPathReqStruct_seg_id_set(long cPtr, UpdateVideoMattingWithFlagPathReqStruct self, String value);

    public final static native long UpdateVideoMattingWithFlagPathRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public final static native String kUpdateVideoMattingWithFlagPath_get();

    public final static native long new_UpdateVideoMattingWithFlagPathReqStruct();

    public final static native void delete_UpdateVideoMattingWithFlagPathReqStruct(long cPtr);

    public final static native long new_UpdateVideoMattingWithFlagPathRespStruct();

    public final static native void delete_UpdateVideoMattingWithFlagPathRespStruct(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274489).a) {
            try {
                // Errors from a missing library are swallowed here, so class initialization itself
                // does not fail.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274488).a) {
            // Cleaner runs the runnable once obj becomes phantom-reachable, or when clean() is
            // called on the returned Cleaner, which is not kept here.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateVideoMattingWithFlagPathModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274490).a) {
        }
    }
}
