/*
 * Declares the native functions behind the InitAsyncTaskManager request and response structs:
 * creation, deletion, smart-pointer upcasts, an integer ret field on the response and a native
 * string constant. registerCleaner hooks a release action to a wrapper's reachability. The static
 * block loads middle-bridge so the native methods can link.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitAsyncTaskManagerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long InitAsyncTaskManagerReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long InitAsyncTaskManagerRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Takes the response address plus its wrapper, which stays reachable for the duration of the
     * call.
     */
    public static final native int InitAsyncTaskManagerRespStruct_ret_get(long j, InitAsyncTaskManagerRespStruct initAsyncTaskManagerRespStruct);

    public static final native void InitAsyncTaskManagerRespStruct_ret_set(long j, InitAsyncTaskManagerRespStruct initAsyncTaskManagerRespStruct, int i);

    public static final native void delete_InitAsyncTaskManagerReqStruct(long j);

    public static final native void delete_InitAsyncTaskManagerRespStruct(long j);

    public static final native String kInitAsyncTaskManager_get();

    public static final native long new_InitAsyncTaskManagerReqStruct();

    public static final native long new_InitAsyncTaskManagerRespStruct();

    /**
     * Runs runnable once, after obj becomes phantom reachable; runnable must hold no reference to
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 223659).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public InitAsyncTaskManagerModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223661).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223660).a) {
            // A failed load is swallowed here, so calls into the native methods then raise
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
