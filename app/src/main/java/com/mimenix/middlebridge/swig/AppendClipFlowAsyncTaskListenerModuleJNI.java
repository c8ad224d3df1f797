/*
 * Declares the native entry points for the request and response structs of an
 * append-clip-flow-async-task-listener call. These cover the smart-pointer upcasts, creation and
 * deletion of both structs, and the int async_task_sid field on the request. A native getter
 * returns the kAppendClipFlowAsyncTaskListener string. The static block loads middle-bridge when
 * the class is first initialised, and registerCleaner ties a handle's release Runnable to its
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AppendClipFlowAsyncTaskListenerModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AppendClipFlowAsyncTaskListenerReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * async_task_sid exists on the request struct only; no response field accessors are declared.
     */
    public static final native int AppendClipFlowAsyncTaskListenerReqStruct_async_task_sid_get(long j, AppendClipFlowAsyncTaskListenerReqStruct appendClipFlowAsyncTaskListenerReqStruct);

    public static final native void AppendClipFlowAsyncTaskListenerReqStruct_async_task_sid_set(long j, AppendClipFlowAsyncTaskListenerReqStruct appendClipFlowAsyncTaskListenerReqStruct, int i);

    public static final native long AppendClipFlowAsyncTaskListenerRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_AppendClipFlowAsyncTaskListenerReqStruct(long j);

    public static final native void delete_AppendClipFlowAsyncTaskListenerRespStruct(long j);

    /**
     * Read from native code each time it is called.
     */
    public static final native String kAppendClipFlowAsyncTaskListener_get();

    public static final native long new_AppendClipFlowAsyncTaskListenerReqStruct();

    public static final native long new_AppendClipFlowAsyncTaskListenerRespStruct();

    public AppendClipFlowAsyncTaskListenerModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 189369);
        }
    }

    static {
        // A missing library is caught and ignored, so the error appears at the first native call
        // instead.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 189368).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the given cleanup once obj becomes phantom reachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 189367).a) {
            return;
        }
        // The Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
        // must not hold obj.
        Cleaner.create(obj, runnable);
    }
}
