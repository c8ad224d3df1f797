/*
 * Declares the static native entry points for the task-payload-update callback: creating, freeing
 * and upcasting its request and response structs, reading and writing the response's task field,
 * and fetching the callback's name constant. The static initializer loads the middle-bridge
 * library so these natives can link. registerCleaner ties a native free routine to the
 * reachability of a Java object. Each Java-bodied member first checks quickRedirect and
 * PatchProxy.a, and runs its own body only when quickRedirect is null or that result's a flag is
 * false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnTaskPayloadUpdateCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetOnTaskPayloadUpdateCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetOnTaskPayloadUpdateCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The task comes back as a raw long for the caller to wrap; like the other struct accessors,
     * it takes both the struct pointer and its Java wrapper.
     */
    public static final native long SetOnTaskPayloadUpdateCallbackRespStruct_task_get(long cPtr, SetOnTaskPayloadUpdateCallbackRespStruct setOnTaskPayloadUpdateCallbackRespStruct);

    public static final native void SetOnTaskPayloadUpdateCallbackRespStruct_task_set(long cPtr, SetOnTaskPayloadUpdateCallbackRespStruct setOnTaskPayloadUpdateCallbackRespStruct, long taskPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native void delete_SetOnTaskPayloadUpdateCallbackReqStruct(long cPtr);

    public static final native void delete_SetOnTaskPayloadUpdateCallbackRespStruct(long cPtr);

    public static final native String kSetOnTaskPayloadUpdateCallback_get();

    public static final native long new_SetOnTaskPayloadUpdateCallbackReqStruct();

    public static final native long new_SetOnTaskPayloadUpdateCallbackRespStruct();

    /**
     * Cleaner runs runnable once, after obj becomes phantom-reachable. If runnable held a
     * reference to obj, obj would never become unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257065).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257066).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so the class still initializes and the
                // failure appears only when the first native method is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetOnTaskPayloadUpdateCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257067).a) {
        }
    }
}
