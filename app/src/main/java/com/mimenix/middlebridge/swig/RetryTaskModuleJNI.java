/*
 * Declares the native entry points for the retry-task request and response structs and loads the
 * library that implements them. RetryTaskReqStruct is the Java side: it allocates with
 * new_RetryTaskReqStruct and hands the result of RetryTaskReqStruct_SWIGSmartPtrUpcast to its base
 * class. It frees with delete_RetryTaskReqStruct and uses registerCleaner so that free also
 * happens after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RetryTaskModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Accessors for scene_id, task_id and retry_mode act on the native struct at j, which must not
     * yet have been freed.
     */
    public static final native String RetryTaskReqStruct_scene_id_get(long j, RetryTaskReqStruct retryTaskReqStruct);

    public static final native void RetryTaskReqStruct_scene_id_set(long j, RetryTaskReqStruct retryTaskReqStruct, String str);

    /**
     * Converts a derived struct pointer to the form ReqStruct stores; RetryTaskReqStruct's
     * constructor calls it before super.
     */
    public static final native long RetryTaskReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native String RetryTaskReqStruct_task_id_get(long j, RetryTaskReqStruct retryTaskReqStruct);

    public static final native void RetryTaskReqStruct_task_id_set(long j, RetryTaskReqStruct retryTaskReqStruct, String str);

    public static final native int RetryTaskReqStruct_retry_mode_get(long j, RetryTaskReqStruct retryTaskReqStruct);

    public static final native void RetryTaskReqStruct_retry_mode_set(long j, RetryTaskReqStruct retryTaskReqStruct, int i);

    public static final native long RetryTaskRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_RetryTaskReqStruct(long j);

    public static final native void delete_RetryTaskRespStruct(long j);

    public static final native String kRetryTask_get();

    public static final native long new_RetryTaskReqStruct();

    public static final native long new_RetryTaskRespStruct();

    static {
        // Loads middle-bridge once, during class initialisation. A load error is swallowed and
        // shows up later as an UnsatisfiedLinkError from the first native call.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 248458).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RetryTaskModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 248459);
        }
    }

    /**
     * Cleaner.create schedules the runnable for when obj is phantom reachable; the runnable must
     * not reference obj, or that never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 248457).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
