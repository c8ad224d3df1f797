/*
 * Declares the native entry points for the request and response structs of an
 * append-async-task-listener call. These cover the smart-pointer upcasts, creation and deletion of
 * both structs, and the int async_task_sid field on the request. A native getter supplies the
 * kAppendAsyncTaskListener string. The static block loads middle-bridge on first use, and
 * registerCleaner links a handle to its release Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendAsyncTaskListenerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AppendAsyncTaskListenerReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * async_task_sid is read and written as an int on the request struct only.
     */
    public static final native int AppendAsyncTaskListenerReqStruct_async_task_sid_get(long j, AppendAsyncTaskListenerReqStruct appendAsyncTaskListenerReqStruct);

    public static final native void AppendAsyncTaskListenerReqStruct_async_task_sid_set(long j, AppendAsyncTaskListenerReqStruct appendAsyncTaskListenerReqStruct, int i);

    public static final native long AppendAsyncTaskListenerRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_AppendAsyncTaskListenerReqStruct(long j);

    public static final native void delete_AppendAsyncTaskListenerRespStruct(long j);

    /**
     * Fetched from native code on each call instead of being held as a Java constant.
     */
    public static final native String kAppendAsyncTaskListener_get();

    public static final native long new_AppendAsyncTaskListenerReqStruct();

    public static final native long new_AppendAsyncTaskListenerRespStruct();

    public AppendAsyncTaskListenerModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 189344);
        }
    }

    static {
        // The load is skipped when the redirect reports that it handled it. An
        // UnsatisfiedLinkError is ignored here.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 189343).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once obj becomes phantom reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 189342).a) {
            return;
        }
        // Cleaner.create keeps the runnable until obj is phantom reachable and then runs it once.
        Cleaner.create(obj, runnable);
    }
}
