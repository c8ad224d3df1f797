/*
 * Declares the native bindings for a clean-useless-tasks request and its response. They cover
 * creation, deletion and upcasts by raw pointer, get/set pairs for the draft id, the
 * exclude_clipflow flag, an integer type and a used-tasks vector, and a getter for the
 * kCleanUselessTasks constant. Each field accessor takes the native pointer together with its Java
 * proxy, which keeps the proxy reachable for the length of the call. The static initializer loads
 * "middle-bridge" so these methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CleanUselessTasksModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CleanUselessTasksReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String CleanUselessTasksReqStruct_draft_id_get(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct);

    public static final native void CleanUselessTasksReqStruct_draft_id_set(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct, String value);

    public static final native boolean CleanUselessTasksReqStruct_exclude_clipflow_get(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct);

    public static final native void CleanUselessTasksReqStruct_exclude_clipflow_set(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct, boolean value);

    public static final native int CleanUselessTasksReqStruct_type_get(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct);

    public static final native void CleanUselessTasksReqStruct_type_set(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct, int value);

    /**
     * Returns the vector as a raw native pointer; wrapping it into a VectorOfString is left to the
     * caller.
     */
    public static final native long CleanUselessTasksReqStruct_used_tasks_get(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct);

    /**
     * Both the vector's pointer and its VectorOfString proxy are passed, so the proxy cannot be
     * collected mid-call.
     */
    public static final native void CleanUselessTasksReqStruct_used_tasks_set(long cPtr, CleanUselessTasksReqStruct cleanUselessTasksReqStruct, long vectorPtr, VectorOfString vectorOfString);

    public static final native long CleanUselessTasksRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CleanUselessTasksReqStruct(long cPtr);

    public static final native void delete_CleanUselessTasksRespStruct(long cPtr);

    public static final native String kCleanUselessTasks_get();

    public static final native long new_CleanUselessTasksReqStruct();

    public static final native long new_CleanUselessTasksRespStruct();

    static {
        // Load errors are swallowed, so a missing library surfaces as UnsatisfiedLinkError at the
        // first native call rather than here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 201477).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CleanUselessTasksModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 201478).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 201476).a) {
            // Cleaner.create runs the runnable at most once, after obj becomes phantom-reachable.
            // The runnable must not reference obj, or that point is never reached.
            Cleaner.create(obj, runnable);
        }
    }
}
