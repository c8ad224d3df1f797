/*
 * Declares the native calls for the cancel-async-task request and response structs: create, upcast
 * and delete for each, and get/set pairs for the request's task_type, algorithm_id,
 * history_node_id, segment_id and support_overlay, plus one name constant. The static block loads
 * middle-bridge when the class initialises, before any native call. registerCleaner links an owned
 * native object's release to the garbage collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelAsyncTaskModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_CancelAsyncTaskReqStruct();

    public final static native long CancelAsyncTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAsyncTaskReqStruct(long jarg1);

    public final static native long new_CancelAsyncTaskRespStruct();

    public final static native long CancelAsyncTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAsyncTaskRespStruct(long jarg1);

    /**
     * Each accessor takes the raw pointer that selects the native object, plus the Java wrapper it
     * belongs to.
     */
    public final static native int CancelAsyncTaskReqStruct_task_type_get(long jarg1, CancelAsyncTaskReqStruct jarg1_);

    public final static native void CancelAsyncTaskReqStruct_task_type_set(long jarg1, CancelAsyncTaskReqStruct jarg1_, int jarg2);

    public final static native String CancelAsyncTaskReqStruct_algorithm_id_get(long jarg1, CancelAsyncTaskReqStruct jarg1_);

    public final static native void CancelAsyncTaskReqStruct_algorithm_id_set(long jarg1, CancelAsyncTaskReqStruct jarg1_, String jarg2);

    public final static native String CancelAsyncTaskReqStruct_history_node_id_get(long jarg1, CancelAsyncTaskReqStruct jarg1_);

    public final static native void CancelAsyncTaskReqStruct_history_node_id_set(long jarg1, CancelAsyncTaskReqStruct jarg1_, String jarg2);

    public final static native String CancelAsyncTaskReqStruct_segment_id_get(long jarg1, CancelAsyncTaskReqStruct jarg1_);

    public final static native void CancelAsyncTaskReqStruct_segment_id_set(long jarg1, CancelAsyncTaskReqStruct jarg1_, String jarg2);

    public final static native boolean CancelAsyncTaskReqStruct_support_overlay_get(long jarg1, CancelAsyncTaskReqStruct jarg1_);

    public final static native void CancelAsyncTaskReqStruct_support_overlay_set(long jarg1, CancelAsyncTaskReqStruct jarg1_, boolean jarg2);

    /**
     * Returns a string constant defined on the native side.
     */
    public final static native String kCancelAsyncTask_get();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199238).a) {
            try {
                // A failed load is dropped here, and native methods then throw
                // UnsatisfiedLinkError when first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CancelAsyncTaskModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199239).a) {
        }
    }

    /**
     * Cleaner runs the runnable after obj becomes phantom-reachable, so the runnable must not
     * reference obj. When quickRedirect handles the call, nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 199237).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
