/*
 * Declares native entry points for a request and a response struct: create, delete, smart-pointer
 * upcast, and a getter and setter for the request's clip_id string. The static block loads the
 * middle-bridge library first, and registerCleaner attaches a native cleanup task to a Java
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelVideoFramesAsyncModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public CancelVideoFramesAsyncModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 200098).a) {
        }
    }

    public static final native String kCancelVideoFramesAsync_get();

    public static final native long new_CancelVideoFramesAsyncReqStruct();

    public static final native void delete_CancelVideoFramesAsyncReqStruct(long cPtr);

    /**
     * The accessor takes the raw pointer together with the Java wrapper holding it.
     */
    public static final native void CancelVideoFramesAsyncReqStruct_clip_id_set(long cPtr, CancelVideoFramesAsyncReqStruct self, String value);

    public static final native String CancelVideoFramesAsyncReqStruct_clip_id_get(long cPtr, CancelVideoFramesAsyncReqStruct self);

    public static final native long CancelVideoFramesAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_CancelVideoFramesAsyncRespStruct();

    public static final native void delete_CancelVideoFramesAsyncRespStruct(long cPtr);

    public static final native long CancelVideoFramesAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 200097).a) {
            try {
                // A failed load is caught, so the class still initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    /**
     * Cleaner.create runs cleanup after owner becomes phantom reachable; a cleanup that refers to
     * owner would keep it alive and never run.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, (Object) null, redirect, true, 200096).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
