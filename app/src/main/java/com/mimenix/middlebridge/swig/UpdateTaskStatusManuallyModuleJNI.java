/*
 * Declares the native entry points for a manual task status update: string getters and setters for
 * two id fields, an int status on the request, an int result on the response, upcasts, allocation
 * and deletion for both structs, and one string read without an instance. The static initializer
 * loads the library these bind to, and registerCleaner hands the wrappers' free actions to a
 * Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTaskStatusManuallyModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Strings cross as Java String values, while the struct is named by its address plus the
     * wrapper that keeps it reachable during the call.
     */
    public final static native String UpdateTaskStatusManuallyReqStruct_local_task_id_get(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct);

    public final static native void UpdateTaskStatusManuallyReqStruct_local_task_id_set(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct, String value);

    public final static native String UpdateTaskStatusManuallyReqStruct_draft_id_get(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct);

    public final static native void UpdateTaskStatusManuallyReqStruct_draft_id_set(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct, String value);

    public final static native int UpdateTaskStatusManuallyReqStruct_status_get(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct);

    public final static native void UpdateTaskStatusManuallyReqStruct_status_set(long cPtr, UpdateTaskStatusManuallyReqStruct updateTaskStatusManuallyReqStruct, int value);

    public final static native int UpdateTaskStatusManuallyRespStruct_ret_get(long cPtr, UpdateTaskStatusManuallyRespStruct updateTaskStatusManuallyRespStruct);

    public final static native void UpdateTaskStatusManuallyRespStruct_ret_set(long cPtr, UpdateTaskStatusManuallyRespStruct updateTaskStatusManuallyRespStruct, int value);

    /**
     * Takes no address, so the string it returns belongs to no struct instance.
     */
    public final static native String kUpdateTaskStatusManually_get();

    /**
     * Upcasts give the base-class address that the ReqStruct and RespStruct constructors receive.
     */
    public final static native long UpdateTaskStatusManuallyReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long UpdateTaskStatusManuallyRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_UpdateTaskStatusManuallyReqStruct(long cPtr);

    public final static native void delete_UpdateTaskStatusManuallyRespStruct(long cPtr);

    /**
     * Allocators return a new address that the no-argument wrapper constructors adopt as owned.
     */
    public final static native long new_UpdateTaskStatusManuallyReqStruct();

    public final static native long new_UpdateTaskStatusManuallyRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273002).a) {
            try {
                // Load errors are caught, so class initialization completes either way.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273001).a) {
            // The runnable runs once obj becomes phantom reachable, freeing native memory when
            // delete was never called.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateTaskStatusManuallyModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273003).a) {
        }
    }
}
