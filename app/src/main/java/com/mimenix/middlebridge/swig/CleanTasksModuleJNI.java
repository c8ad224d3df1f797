/*
 * Declares the native bindings for a clean-tasks request and response. They cover creation,
 * deletion and upcasts by raw pointer, get/set pairs for the request's draft id, integer type and
 * useless-tasks vector, and a getter for the kCleanTasks constant. CleanTasksReqStruct calls the
 * constructor, upcast and destructor, and it registers its cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CleanTasksModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CleanTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CleanTasksReqStruct_draft_id_get(long cPtr, CleanTasksReqStruct cleanTasksReqStruct);

    public static final native void CleanTasksReqStruct_draft_id_set(long cPtr, CleanTasksReqStruct cleanTasksReqStruct, String value);

    public static final native int CleanTasksReqStruct_type_get(long cPtr, CleanTasksReqStruct cleanTasksReqStruct);

    public static final native void CleanTasksReqStruct_type_set(long cPtr, CleanTasksReqStruct cleanTasksReqStruct, int value);

    /**
     * Returns the vector as a raw native pointer, so any Java view of it has to be wrapped by the
     * caller.
     */
    public static final native long CleanTasksReqStruct_useless_tasks_get(long cPtr, CleanTasksReqStruct cleanTasksReqStruct);

    /**
     * The vector is passed both as its pointer and as its VectorOfString proxy, which keeps the
     * proxy reachable during the call.
     */
    public static final native void CleanTasksReqStruct_useless_tasks_set(long cPtr, CleanTasksReqStruct cleanTasksReqStruct, long vectorPtr, VectorOfString vectorOfString);

    public static final native long CleanTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CleanTasksReqStruct(long cPtr);

    public static final native void delete_CleanTasksRespStruct(long cPtr);

    public static final native String kCleanTasks_get();

    public static final native long new_CleanTasksReqStruct();

    public static final native long new_CleanTasksRespStruct();

    static {
        // If the load fails, the error is swallowed and the first native call throws
        // UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201448).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CleanTasksModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201449).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201447).a) {
            // The runnable must not refer to obj; otherwise obj stays reachable and the cleanup
            // never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
