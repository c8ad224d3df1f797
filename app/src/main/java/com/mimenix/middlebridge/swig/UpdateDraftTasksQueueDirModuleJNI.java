/*
 * Declares the native functions for the draft tasks-queue-dir request and response structs and
 * loads the middle-bridge library behind them. Each struct has a new_ allocator returning a
 * pointer, a delete_ that frees one, and a SWIGSmartPtrUpcast that converts it for the base-class
 * constructor. Field access goes through _get/_set pairs that take the raw pointer plus its Java
 * wrapper, with two string fields on the request and an int ret on the response. registerCleaner
 * ties a native free to the wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDraftTasksQueueDirModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public UpdateDraftTasksQueueDirModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 270020).a) {
        }

    }

    // Runs the cleanup once the owner becomes unreachable.
    public static void registerCleaner(Object owner, Runnable cleanup) {
        if (quickRedirect == null || !PatchProxy.a(owner, cleanup, null, quickRedirect, true, 270018).a) {
            Cleaner.create(owner, cleanup);
        }
    }

    public static final native long UpdateDraftTasksQueueDirReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String UpdateDraftTasksQueueDirReqStruct_draft_dir_get(long cPtr, UpdateDraftTasksQueueDirReqStruct struct);

    public static final native void UpdateDraftTasksQueueDirReqStruct_draft_dir_set(long cPtr, UpdateDraftTasksQueueDirReqStruct struct, String value);

    public static final native String UpdateDraftTasksQueueDirReqStruct_draft_id_get(long cPtr, UpdateDraftTasksQueueDirReqStruct struct);

    public static final native void UpdateDraftTasksQueueDirReqStruct_draft_id_set(long cPtr, UpdateDraftTasksQueueDirReqStruct struct, String value);

    public static final native long UpdateDraftTasksQueueDirRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int UpdateDraftTasksQueueDirRespStruct_ret_get(long cPtr, UpdateDraftTasksQueueDirRespStruct struct);

    public static final native void UpdateDraftTasksQueueDirRespStruct_ret_set(long cPtr, UpdateDraftTasksQueueDirRespStruct struct, int value);

    public static final native void delete_UpdateDraftTasksQueueDirReqStruct(long cPtr);

    public static final native void delete_UpdateDraftTasksQueueDirRespStruct(long cPtr);

    /**
     * Returns a string constant from the native library rather than a field of any struct, so it
     * needs no pointer.
     */
    public static final native String kUpdateDraftTasksQueueDir_get();

    public static final native long new_UpdateDraftTasksQueueDirReqStruct();

    public static final native long new_UpdateDraftTasksQueueDirRespStruct();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 270019).a) {
            // A failed load is caught, so class initialization finishes; the error then surfaces
            // as an UnsatisfiedLinkError at the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }
}
