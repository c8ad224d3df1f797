/*
 * Declares the native entry points for the latest-task-info request and response structs and loads
 * the library that provides them. Those entry points allocate, upcast and free the structs, and
 * read or write the response's segment_id string, task_type int and trim_In and trim_Out longs.
 * registerCleaner runs a release action after its object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetLastestTaskInfoModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long GetLastestTaskInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The result of this upcast is the pointer that the RespStruct superclass constructor
     * receives.
     */
    public static final native long GetLastestTaskInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each accessor takes the wrapper object beside its pointer, which keeps the object reachable,
     * and its cleaner idle, for the length of the native call.
     */
    public static final native String GetLastestTaskInfoRespStruct_segment_id_get(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct);

    public static final native void GetLastestTaskInfoRespStruct_segment_id_set(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct, String str);

    public static final native int GetLastestTaskInfoRespStruct_task_type_get(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct);

    public static final native void GetLastestTaskInfoRespStruct_task_type_set(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct, int value);

    public static final native long GetLastestTaskInfoRespStruct_trim_In_get(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct);

    public static final native void GetLastestTaskInfoRespStruct_trim_In_set(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct, long value);

    public static final native long GetLastestTaskInfoRespStruct_trim_Out_get(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct);

    public static final native void GetLastestTaskInfoRespStruct_trim_Out_set(long cPtr, GetLastestTaskInfoRespStruct getLastestTaskInfoRespStruct, long value);

    /**
     * Takes no pointer, so it reads no particular struct instance.
     */
    public static final native String kGetLastestTaskInfo_get();

    public static final native void delete_GetLastestTaskInfoReqStruct(long cPtr);

    public static final native void delete_GetLastestTaskInfoRespStruct(long cPtr);

    public static final native long new_GetLastestTaskInfoReqStruct();

    /**
     * The response struct's no-argument constructor passes this pointer on with ownership true,
     * and its cleanup ends in delete_GetLastestTaskInfoRespStruct.
     */
    public static final native long new_GetLastestTaskInfoRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 217202).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // The class initializes before any of its static native methods first runs, so the library
        // loads here ahead of every call, unless an installed hotfix redirect reports the load as
        // handled.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 217203).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored here.
            }
        }
    }

    public GetLastestTaskInfoModuleJNI() {
        // Hotfix dispatch only; the constructor has no other work.
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 217204).a) {
        }
    }
}
