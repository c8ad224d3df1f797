/*
 * Declares the native functions behind RemoteTaskNodeParam. These are a constructor and destructor
 * that trade in raw pointers, an upcast for the base wrapper, and a get/set pair for each field of
 * the native object. It also provides a helper that hands cleanup actions to a sun.misc.Cleaner.
 * Wrappers call new_ once and keep the returned pointer, and delete_ is reached through their
 * deleteInner when the cleanup action runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoteTaskParamModuleJNI {
    /**
     * When set, a method first offers its call to PatchProxy.a and skips its own body if the
     * result's a flag is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public RemoteTaskParamModuleJNI() {
        if(RemoteTaskParamModuleJNI.changeQuickRedirect == null || !PatchProxy.a(this, RemoteTaskParamModuleJNI.changeQuickRedirect, false, 242847).a) {
        }
    }

    // Runs the given action once the object has become unreachable.
    public static void registerCleaner(Object referent, Runnable action) {
        if(RemoteTaskParamModuleJNI.changeQuickRedirect == null
                || !PatchProxy.a(referent, action, null, RemoteTaskParamModuleJNI.changeQuickRedirect, true, 242846).a) {
            // The cleaner holds the action strongly and runs it once referent is only phantom
            // reachable, so the action must not refer back to referent.
            Cleaner.create(referent, action);
        }
    }

    /**
     * Converts a pointer to this type into the form the base wrapper stores; callers pass the
     * result, not the input, to the base constructor.
     */
    public static final native long RemoteTaskNodeParam_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the raw pointer plus the wrapper; passing the wrapper keeps it reachable
     * during the native call, so its cleaner cannot free the object mid-call.
     */
    public static final native int RemoteTaskNodeParam_algo_type_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_algo_type_set(long cPtr, RemoteTaskNodeParam self, int value);

    public static final native boolean RemoteTaskNodeParam_auto_clean_async_task_when_finish_get(long cPtr,
            RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_auto_clean_async_task_when_finish_set(long cPtr,
            RemoteTaskNodeParam self, boolean value);

    /**
     * Returns a raw pointer to the nested benefit info rather than a Java object.
     */
    public static final native long RemoteTaskNodeParam_benefit_info_get(long cPtr, RemoteTaskNodeParam self);

    /**
     * Takes the value both as raw pointer and as wrapper, keeping that wrapper reachable while
     * native code reads the pointer.
     */
    public static final native void RemoteTaskNodeParam_benefit_info_set(long cPtr, RemoteTaskNodeParam self, long valuePtr,
            AttachmentBenefitInfo value);

    /**
     * String fields cross as Java strings and are converted on the native side in both directions.
     */
    public static final native String RemoteTaskNodeParam_bind_id_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_bind_id_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native String RemoteTaskNodeParam_cache_dir_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_cache_dir_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native boolean RemoteTaskNodeParam_can_queue_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_can_queue_set(long cPtr, RemoteTaskNodeParam self, boolean value);

    public static final native String RemoteTaskNodeParam_common_payload_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_common_payload_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native String RemoteTaskNodeParam_enter_from_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_enter_from_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native int RemoteTaskNodeParam_output_type_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_output_type_set(long cPtr, RemoteTaskNodeParam self, int value);

    public static final native String RemoteTaskNodeParam_req_key_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_req_key_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native int RemoteTaskNodeParam_sub_type_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_sub_type_set(long cPtr, RemoteTaskNodeParam self, int value);

    public static final native int RemoteTaskNodeParam_submit_type_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_submit_type_set(long cPtr, RemoteTaskNodeParam self, int value);

    public static final native String RemoteTaskNodeParam_task_version_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_task_version_set(long cPtr, RemoteTaskNodeParam self, String value);

    public static final native int RemoteTaskNodeParam_type_get(long cPtr, RemoteTaskNodeParam self);

    public static final native void RemoteTaskNodeParam_type_set(long cPtr, RemoteTaskNodeParam self, int value);

    /**
     * Frees the object at cPtr with no ownership check; the wrapper class reaches it through
     * deleteInner.
     */
    public static final native void delete_RemoteTaskNodeParam(long cPtr);

    /**
     * Allocates a native object and returns its pointer; the two-argument wrapper constructor is
     * then given ownership.
     */
    public static final native long new_RemoteTaskNodeParam();
}
