/*
 * Declares the native entry points for the retry-algorithm-task request and response structs and
 * loads the library behind them. RetryAlgorithmTaskReqStruct allocates through
 * new_RetryAlgorithmTaskReqStruct and passes the pointer through the upcast function to its base
 * class. It frees through delete_RetryAlgorithmTaskReqStruct and ties that free to garbage
 * collection with registerCleaner. The field accessors take the raw pointer together with the Java
 * wrapper that holds it.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RetryAlgorithmTaskModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors for group_id, overlay_self_algorithm_id and type read and write the native struct
     * at j, so j must still be live and not zeroed by delete().
     */
    public static final native String RetryAlgorithmTaskReqStruct_group_id_get(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct);

    public static final native void RetryAlgorithmTaskReqStruct_group_id_set(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct, String str);

    /**
     * Turns the derived struct pointer into the pointer the ReqStruct base stores;
     * RetryAlgorithmTaskReqStruct's constructor passes this result to super.
     */
    public static final native long RetryAlgorithmTaskReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String RetryAlgorithmTaskReqStruct_overlay_self_algorithm_id_get(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct);

    public static final native void RetryAlgorithmTaskReqStruct_overlay_self_algorithm_id_set(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct, String str);

    public static final native int RetryAlgorithmTaskReqStruct_type_get(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct);

    public static final native void RetryAlgorithmTaskReqStruct_type_set(long j, RetryAlgorithmTaskReqStruct retryAlgorithmTaskReqStruct, int i);

    public static final native long RetryAlgorithmTaskRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_RetryAlgorithmTaskReqStruct(long j);

    public static final native void delete_RetryAlgorithmTaskRespStruct(long j);

    public static final native String kRetryAlgorithmTask_get();

    public static final native long new_RetryAlgorithmTaskReqStruct();

    public static final native long new_RetryAlgorithmTaskRespStruct();

    static {
        // Loads middle-bridge once, when the class is initialised. A load failure is swallowed, so
        // it surfaces instead as an UnsatisfiedLinkError on the first native call.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248429).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RetryAlgorithmTaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248430);
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable must
     * hold no reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248428).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
