/*
 * Declares the native entry points for the not-done-tasks-count request and response structs and
 * loads the shared middle-bridge library in the static block. The struct wrappers call new_ to
 * allocate, delete_ to free, and registerCleaner to bind that release to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetNotDoneTasksCountModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * count passes as a Java int in both directions.
     */
    public static final native int GetNotDoneTasksCountRespStruct_count_get(long cPtr, GetNotDoneTasksCountRespStruct getNotDoneTasksCountRespStruct);

    public static final native void GetNotDoneTasksCountRespStruct_count_set(long cPtr, GetNotDoneTasksCountRespStruct getNotDoneTasksCountRespStruct, int count);

    public static final native long GetNotDoneTasksCountReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetNotDoneTasksCountRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetNotDoneTasksCount_get();

    public static final native void delete_GetNotDoneTasksCountReqStruct(long cPtr);

    public static final native void delete_GetNotDoneTasksCountRespStruct(long cPtr);

    public static final native long new_GetNotDoneTasksCountReqStruct();

    public static final native long new_GetNotDoneTasksCountRespStruct();

    static {
        // A hotfix patch may take over the library loading.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218104).a) {
            try {
                // A failed load is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetNotDoneTasksCountModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218105).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 218103).a) {
            // The runnable must hold no reference to obj, or the cleanup would never fire.
            Cleaner.create(obj, runnable);
        }
    }
}
