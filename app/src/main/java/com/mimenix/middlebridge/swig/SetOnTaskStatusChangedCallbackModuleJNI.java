/*
 * Declares the static natives for the task-status-changed callback. They create, free and upcast
 * its request and response structs, and get or set the response's old status, new status and task.
 * A getter returns the callback's name constant. The static initializer loads middle-bridge so the
 * natives can link. registerCleaner attaches a native free routine to a Java object's
 * reachability. Its body, like the initializer's, runs only when quickRedirect is null or the a
 * flag of PatchProxy.a is false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetOnTaskStatusChangedCallbackModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long SetOnTaskStatusChangedCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetOnTaskStatusChangedCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Statuses cross the boundary as plain ints; this layer does no range check on them.
     */
    public static final native int SetOnTaskStatusChangedCallbackRespStruct_new_status_get(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct);

    public static final native void SetOnTaskStatusChangedCallbackRespStruct_new_status_set(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct, int status);

    public static final native int SetOnTaskStatusChangedCallbackRespStruct_old_status_get(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct);

    public static final native void SetOnTaskStatusChangedCallbackRespStruct_old_status_set(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct, int status);

    /**
     * The task comes back as a raw long that the caller must wrap; the setter takes the task's
     * pointer together with its Java wrapper.
     */
    public static final native long SetOnTaskStatusChangedCallbackRespStruct_task_get(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct);

    public static final native void SetOnTaskStatusChangedCallbackRespStruct_task_set(long cPtr, SetOnTaskStatusChangedCallbackRespStruct setOnTaskStatusChangedCallbackRespStruct, long taskPtr, AttachmentAsyncTaskEntity attachmentAsyncTaskEntity);

    public static final native void delete_SetOnTaskStatusChangedCallbackReqStruct(long cPtr);

    public static final native void delete_SetOnTaskStatusChangedCallbackRespStruct(long cPtr);

    public static final native String kSetOnTaskStatusChangedCallback_get();

    public static final native long new_SetOnTaskStatusChangedCallbackReqStruct();

    public static final native long new_SetOnTaskStatusChangedCallbackRespStruct();

    /**
     * The runnable must not reference obj, or obj never becomes phantom-reachable and the Cleaner
     * never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257136).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257137).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so the failure shows up only at the first
                // native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetOnTaskStatusChangedCallbackModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 257138).a) {
        }
    }
}
