/*
 * Static JNI bindings to the middle-bridge library for the publish-enter-from request and response
 * structs. They provide allocation, deletion, upcast and string access to the response's enterFrom
 * field. registerCleaner attaches a Cleaner for GetPublishEnterFromRespStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetPublishEnterFromModuleJNI {
    // Hotfix hook; when set, an installed patch may take over a method call.
    public static ChangeQuickRedirect patchRedirect;
    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 218553).a) {
            try {
                // An UnsatisfiedLinkError is swallowed here, so class loading succeeds, but later
                // native calls would throw that error instead. Loading the same library again from
                // one class loader has no effect.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetPublishEnterFromModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 218554).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 218552).a) {
            return;
        }
        // The Cleaner invokes the runnable once obj is phantom reachable. Because it must not hold
        // obj, the wrappers pass a static nested Runnable.
        Cleaner.create(obj, runnable);
    }

    public static final native String kGetPublishEnterFrom_get();

    /**
     * Takes the wrapper as well as the raw pointer, which keeps the wrapper reachable until the
     * native call returns.
     */
    public static final native String GetPublishEnterFromRespStruct_enterFrom_get(long nativePtr, GetPublishEnterFromRespStruct getPublishEnterFromRespStruct);

    public static final native void GetPublishEnterFromRespStruct_enterFrom_set(long nativePtr, GetPublishEnterFromRespStruct getPublishEnterFromRespStruct, String str);

    public static final native long GetPublishEnterFromReqStruct_SWIGSmartPtrUpcast(long nativePtr);

    /**
     * GetPublishEnterFromRespStruct's constructor hands this result to RespStruct.
     */
    public static final native long GetPublishEnterFromRespStruct_SWIGSmartPtrUpcast(long nativePtr);

    public static final native void delete_GetPublishEnterFromReqStruct(long nativePtr);

    public static final native void delete_GetPublishEnterFromRespStruct(long nativePtr);

    public static final native long new_GetPublishEnterFromReqStruct();

    /**
     * Its pointer is taken as owned by the no-argument response constructor and later released
     * through delete_GetPublishEnterFromRespStruct.
     */
    public static final native long new_GetPublishEnterFromRespStruct();
}
