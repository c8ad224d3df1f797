/*
 * Declares native bindings for a move-fragment request and its response. The request side
 * allocates and deletes the struct and reads and writes its fields: a text-edit clip id, start,
 * end and target move times, a draft path, and undo/redo tips. The response exposes three boolean
 * flags, with result among them. Each accessor takes the struct's raw pointer with its Java
 * wrapper. middle-bridge must be loaded by the static initializer before any call, and
 * registerCleaner attaches a native free routine to a wrapper's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveFragmentModuleJNI {
    public final static native String kMoveFragment_get();

    public final static native long new_MoveFragmentReqStruct();

    public final static native long MoveFragmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Java Strings cross the JNI boundary as new values, so changing the Java String afterwards
     * does not affect the native field.
     */
    public final static native void MoveFragmentReqStruct_text_edit_clip_id_set(long cPtr,
            MoveFragmentReqStruct self, String value);

    public final static native String MoveFragmentReqStruct_text_edit_clip_id_get(long cPtr,
            MoveFragmentReqStruct self);

    /**
     * The time fields are passed as Java long, a 64-bit signed value, in both directions.
     */
    public final static native void MoveFragmentReqStruct_start_move_time_set(long cPtr,
            MoveFragmentReqStruct self, long value);

    public final static native long MoveFragmentReqStruct_start_move_time_get(long cPtr,
            MoveFragmentReqStruct self);

    public final static native void MoveFragmentReqStruct_end_move_time_set(long cPtr,
            MoveFragmentReqStruct self, long value);

    public final static native long MoveFragmentReqStruct_end_move_time_get(long cPtr,
            MoveFragmentReqStruct self);

    public final static native void MoveFragmentReqStruct_draft_path_set(long cPtr,
            MoveFragmentReqStruct self, String value);

    public final static native String MoveFragmentReqStruct_draft_path_get(long cPtr,
            MoveFragmentReqStruct self);

    public final static native void MoveFragmentReqStruct_to_move_time_set(long cPtr,
            MoveFragmentReqStruct self, long value);

    public final static native long MoveFragmentReqStruct_to_move_time_get(long cPtr,
            MoveFragmentReqStruct self);

    /**
     * Takes the vector's raw pointer together with its wrapper, so the wrapper stays reachable and
     * its memory is not freed during the call.
     */
    public final static native void MoveFragmentReqStruct_undo_redo_tips_set(long cPtr,
            MoveFragmentReqStruct self, long tipsCPtr, VectorOfString tips);

    /**
     * Returns a raw pointer rather than an object, and the caller has to wrap it to read the
     * vector.
     */
    public final static native long MoveFragmentReqStruct_undo_redo_tips_get(long cPtr,
            MoveFragmentReqStruct self);

    public final static native void delete_MoveFragmentReqStruct(long cPtr);

    public final static native long new_MoveFragmentRespStruct();

    /**
     * Gives the pointer form the response's base wrapper expects, mirroring the request's upcast.
     */
    public final static native long MoveFragmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * result and the two flags that follow are plain booleans, read and written directly on the
     * native response struct.
     */
    public final static native void MoveFragmentRespStruct_result_set(long cPtr,
            MoveFragmentRespStruct self, boolean value);

    public final static native boolean MoveFragmentRespStruct_result_get(long cPtr,
            MoveFragmentRespStruct self);

    public final static native void MoveFragmentRespStruct_has_remove_segment_group_set(
            long cPtr, MoveFragmentRespStruct self, boolean value);

    public final static native boolean MoveFragmentRespStruct_has_remove_segment_group_get(
            long cPtr, MoveFragmentRespStruct self);

    public final static native void MoveFragmentRespStruct_main_segment_extra_adsorb_set(
            long cPtr, MoveFragmentRespStruct self, boolean value);

    public final static native boolean MoveFragmentRespStruct_main_segment_extra_adsorb_get(
            long cPtr, MoveFragmentRespStruct self);

    public final static native void delete_MoveFragmentRespStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveFragmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235200).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The load is skipped only when quickRedirect is set and the PatchProxy.a result's a flag
        // is true. UnsatisfiedLinkError is swallowed, so an unavailable library first fails at a
        // native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235199).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null
                || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235198).a) {
            // Registers the runnable to run once when obj becomes phantom-reachable. A runnable
            // that referenced obj would keep it alive and never run.
            Cleaner.create(obj, runnable);
        }
    }
}
