/*
 * Declares the native calls for the cancel-async-tasks request and response structs: create,
 * upcast and delete for each, get/set for the request's draft_id and local_task_ids, get/set for
 * the response's ret, and a name constant. The static block loads middle-bridge when the class
 * initialises, and registerCleaner links native release to the garbage collection of a Java
 * wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelAsyncTasksModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_CancelAsyncTasksReqStruct();

    public final static native long CancelAsyncTasksReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAsyncTasksReqStruct(long jarg1);

    public final static native long new_CancelAsyncTasksRespStruct();

    public final static native long CancelAsyncTasksRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAsyncTasksRespStruct(long jarg1);

    public final static native String CancelAsyncTasksReqStruct_draft_id_get(long jarg1, CancelAsyncTasksReqStruct jarg1_);

    public final static native void CancelAsyncTasksReqStruct_draft_id_set(long jarg1, CancelAsyncTasksReqStruct jarg1_, String jarg2);

    /**
     * Returns a raw pointer to the native string vector rather than a Java copy.
     */
    public final static native long CancelAsyncTasksReqStruct_local_task_ids_get(long jarg1, CancelAsyncTasksReqStruct jarg1_);

    /**
     * The vector is passed twice, as a raw pointer and as its VectorOfString wrapper.
     */
    public final static native void CancelAsyncTasksReqStruct_local_task_ids_set(long jarg1, CancelAsyncTasksReqStruct jarg1_, long jarg2, VectorOfString jarg2_);

    public final static native int CancelAsyncTasksRespStruct_ret_get(long jarg1, CancelAsyncTasksRespStruct jarg1_);

    public final static native void CancelAsyncTasksRespStruct_ret_set(long jarg1, CancelAsyncTasksRespStruct jarg1_, int jarg2);

    public final static native String kCancelAsyncTasks_get();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199271).a) {
            try {
                // If loading fails, the error is dropped and native methods throw
                // UnsatisfiedLinkError on first use.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CancelAsyncTasksModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199272).a) {
        }
    }

    /**
     * When quickRedirect handles the call, no Cleaner is created.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 199270).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
