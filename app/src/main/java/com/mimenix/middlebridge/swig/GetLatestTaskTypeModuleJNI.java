/*
 * Declares the native entry points for the latest-task-type request and response structs and loads
 * the library behind them. The response struct uses them to allocate, upcast, free and read or
 * write its task_type int. registerCleaner runs a release action once its object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLatestTaskTypeModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetLatestTaskTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetLatestTaskTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter and setter take the wrapper object next to its pointer, which keeps the object
     * reachable, and its cleaner idle, during the native call.
     */
    public static final native int GetLatestTaskTypeRespStruct_task_type_get(long cPtr, GetLatestTaskTypeRespStruct getLatestTaskTypeRespStruct);

    public static final native void GetLatestTaskTypeRespStruct_task_type_set(long cPtr, GetLatestTaskTypeRespStruct getLatestTaskTypeRespStruct, int value);

    public static final native String kGetLatestTaskType_get();

    public static final native void delete_GetLatestTaskTypeReqStruct(long cPtr);

    public static final native void delete_GetLatestTaskTypeRespStruct(long cPtr);

    public static final native long new_GetLatestTaskTypeReqStruct();

    public static final native long new_GetLatestTaskTypeRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217233).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The class initializes before any of its static native methods first runs, so loading
        // here precedes every call, unless an installed hotfix redirect reports the load as
        // handled.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217234).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public GetLatestTaskTypeModuleJNI() {
        // Hotfix dispatch only; the constructor has no other work.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217235).a) {
        }
    }
}
