/*
 * Native bindings for the upload-progress request and response structs. They allocate and free the
 * structs, upcast pointers, fetch a string constant, and read or write the request's callbackId
 * and progress. The static initializer loads the shared library, and registerCleaner attaches a
 * native free to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyUploadProgressModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long NotifyUploadProgressReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * callbackId is a Java long and progress an int, both addressed by the struct pointer j
     * alongside its wrapper object.
     */
    public static final native long NotifyUploadProgressReqStruct_callbackId_get(long j, NotifyUploadProgressReqStruct notifyUploadProgressReqStruct);

    public static final native void NotifyUploadProgressReqStruct_callbackId_set(long j, NotifyUploadProgressReqStruct notifyUploadProgressReqStruct, long j2);

    public static final native int NotifyUploadProgressReqStruct_progress_get(long j, NotifyUploadProgressReqStruct notifyUploadProgressReqStruct);

    public static final native void NotifyUploadProgressReqStruct_progress_set(long j, NotifyUploadProgressReqStruct notifyUploadProgressReqStruct, int i);

    public static final native long NotifyUploadProgressRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_NotifyUploadProgressReqStruct(long j);

    public static final native void delete_NotifyUploadProgressRespStruct(long j);

    public static final native String kNotifyUploadProgress_get();

    public static final native long new_NotifyUploadProgressReqStruct();

    public static final native long new_NotifyUploadProgressRespStruct();

    /**
     * sun.misc.Cleaner invokes runnable at most once, after obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 237212).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 237213).a) {
            try {
                // An UnsatisfiedLinkError from loading is caught and dropped, so class
                // initialization still succeeds.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public NotifyUploadProgressModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237214).a) {
        }
    }
}
