/*
 * Binds the native functions for the upload-finish request and response structs. The request
 * struct exposes five fields through get/set pairs: callbackId, errorCode, errorMsg,
 * expirationTime and tosId. Every accessor addresses the struct by its pointer and also receives
 * the Java wrapper. The new_ and delete_ functions allocate and free the structs. The static block
 * loads the shared native library, and registerCleaner links a wrapper's lifetime to a native
 * free.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifyUploadFinishModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long NotifyUploadFinishReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * callbackId and expirationTime travel as Java long values, errorCode as an int, and errorMsg
     * and tosId as Strings. Each setter writes one field of the struct at j.
     */
    public static final native long NotifyUploadFinishReqStruct_callbackId_get(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct);

    public static final native void NotifyUploadFinishReqStruct_callbackId_set(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct, long j2);

    public static final native int NotifyUploadFinishReqStruct_errorCode_get(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct);

    public static final native void NotifyUploadFinishReqStruct_errorCode_set(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct, int i);

    public static final native String NotifyUploadFinishReqStruct_errorMsg_get(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct);

    public static final native void NotifyUploadFinishReqStruct_errorMsg_set(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct, String str);

    public static final native long NotifyUploadFinishReqStruct_expirationTime_get(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct);

    public static final native void NotifyUploadFinishReqStruct_expirationTime_set(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct, long j2);

    public static final native String NotifyUploadFinishReqStruct_tosId_get(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct);

    public static final native void NotifyUploadFinishReqStruct_tosId_set(long j, NotifyUploadFinishReqStruct notifyUploadFinishReqStruct, String str);

    public static final native long NotifyUploadFinishRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Frees the struct at j. NotifyUploadFinishReqStruct.releaseNative reaches it only through its
     * cleanup wrapper, which guards against a double free.
     */
    public static final native void delete_NotifyUploadFinishReqStruct(long j);

    public static final native void delete_NotifyUploadFinishRespStruct(long j);

    public static final native String kNotifyUploadFinish_get();

    /**
     * Returns the pointer to a newly allocated request struct. The no-argument
     * NotifyUploadFinishReqStruct constructor takes ownership of it.
     */
    public static final native long new_NotifyUploadFinishReqStruct();

    public static final native long new_NotifyUploadFinishRespStruct();

    /**
     * Registers runnable to run once obj becomes phantom reachable. The runnable must not
     * reference obj, or that point is never reached.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 237179).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 237180).a) {
            try {
                // Linking errors are swallowed here, so loading this class does not throw when the
                // library cannot be found.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public NotifyUploadFinishModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237181).a) {
        }
    }
}
