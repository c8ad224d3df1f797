/*
 * Declares the native calls for the cancel-algorithm-task request and response structs: create,
 * upcast and delete for each, and get/set pairs for the request's type, algorithm_id,
 * history_node_id and group_id, plus one name constant. The static block loads middle-bridge when
 * the class initialises, so the library is in place before any of these methods runs.
 * registerCleaner is how the request wrapper arranges for an owned native object to be freed after
 * the wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelAlgorithmTaskModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    public final static native long new_CancelAlgorithmTaskReqStruct();

    public final static native long CancelAlgorithmTaskReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAlgorithmTaskReqStruct(long jarg1);

    public final static native long new_CancelAlgorithmTaskRespStruct();

    public final static native long CancelAlgorithmTaskRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native void delete_CancelAlgorithmTaskRespStruct(long jarg1);

    /**
     * Each accessor takes the raw pointer that selects the native object, plus the Java wrapper it
     * belongs to.
     */
    public final static native int CancelAlgorithmTaskReqStruct_type_get(long jarg1, CancelAlgorithmTaskReqStruct jarg1_);

    public final static native void CancelAlgorithmTaskReqStruct_type_set(long jarg1, CancelAlgorithmTaskReqStruct jarg1_, int jarg2);

    public final static native String CancelAlgorithmTaskReqStruct_algorithm_id_get(long jarg1, CancelAlgorithmTaskReqStruct jarg1_);

    public final static native void CancelAlgorithmTaskReqStruct_algorithm_id_set(long jarg1, CancelAlgorithmTaskReqStruct jarg1_, String jarg2);

    public final static native String CancelAlgorithmTaskReqStruct_history_node_id_get(long jarg1, CancelAlgorithmTaskReqStruct jarg1_);

    public final static native void CancelAlgorithmTaskReqStruct_history_node_id_set(long jarg1, CancelAlgorithmTaskReqStruct jarg1_, String jarg2);

    public final static native String CancelAlgorithmTaskReqStruct_group_id_get(long jarg1, CancelAlgorithmTaskReqStruct jarg1_);

    public final static native void CancelAlgorithmTaskReqStruct_group_id_set(long jarg1, CancelAlgorithmTaskReqStruct jarg1_, String jarg2);

    public final static native String kCancelAlgorithmTask_get();

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199207).a) {
            // If loading fails, the error is dropped here and each native method throws
            // UnsatisfiedLinkError when first called instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CancelAlgorithmTaskModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199208).a) {
        }
    }

    /**
     * When quickRedirect handles the call, no Cleaner is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 199206).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
