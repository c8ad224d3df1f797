/*
 * Declares the native calls for the task-joining request and response. These cover allocation,
 * deletion, pointer upcasts, and get/set pairs for the request's scene id string and task
 * description vector. The static initialiser loads the middle-bridge library, and the class must
 * be initialised before its natives can run, which calling any static here ensures.
 * addRunAtExitRunnable connects struct wrappers to a Cleaner for native deletion. A non-null
 * changeQuickRedirect can take over each body.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class JoinTaskModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long JoinTaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String JoinTaskReqStruct_scene_id_get(long cPtr, JoinTaskReqStruct joinTaskReqStruct);

    public static final native void JoinTaskReqStruct_scene_id_set(long cPtr, JoinTaskReqStruct joinTaskReqStruct, String str);

    /**
     * Returns the task description vector as a raw native pointer rather than a Java object.
     */
    public static final native long JoinTaskReqStruct_task_descs_get(long cPtr, JoinTaskReqStruct joinTaskReqStruct);

    /**
     * Passes the new vector as both raw pointer and Java wrapper, next to the struct's own pointer
     * and wrapper.
     */
    public static final native void JoinTaskReqStruct_task_descs_set(long cPtr, JoinTaskReqStruct joinTaskReqStruct, long valuePtr, VectorOfClipflowTaskDesc vectorOfClipflowTaskDesc);

    public static final native long JoinTaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_JoinTaskReqStruct(long cPtr);

    public static final native void delete_JoinTaskRespStruct(long cPtr);

    public static final native String kJoinTask_get();

    public static final native long new_JoinTaskReqStruct();

    public static final native long new_JoinTaskRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 225566).a) {
            try {
                // A failed load is swallowed; natives report UnsatisfiedLinkError later, when
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public JoinTaskModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 225567).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void addRunAtExitRunnable(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 225565).a) {
            // The cleanup must not capture obj, or obj stays reachable and the cleanup never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
