/*
 * Declares the native entry points for the inspiration publish upload node's request and response.
 * Each has an allocator returning a raw pointer, a matching delete, and an upcast used by its Java
 * wrapper's constructor. The request exposes string accessors for filePath, fileRelativePath,
 * uploadFunc and uploadScene, and the response for filePath and tosKey. registerCleaner lets the
 * wrappers tie delete calls to garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InspirationPublishUploadNodeDataModuleJNI {
    public static ChangeQuickRedirect quickRedirect;
    /**
     * Converts a request pointer into the pointer that the parent node request wrapper is built
     * from.
     */
    public static final native long InspirationPublishUploadNodeReq_SWIGSmartPtrUpcast(long j);

    public static final native String InspirationPublishUploadNodeReq_filePath_get(long j, InspirationPublishUploadNodeReq obj);

    public static final native void InspirationPublishUploadNodeReq_filePath_set(long j, InspirationPublishUploadNodeReq obj, String value);

    public static final native String InspirationPublishUploadNodeReq_fileRelativePath_get(long j, InspirationPublishUploadNodeReq obj);

    public static final native void InspirationPublishUploadNodeReq_fileRelativePath_set(long j, InspirationPublishUploadNodeReq obj, String value);

    public static final native String InspirationPublishUploadNodeReq_uploadFunc_get(long j, InspirationPublishUploadNodeReq obj);

    public static final native void InspirationPublishUploadNodeReq_uploadFunc_set(long j, InspirationPublishUploadNodeReq obj, String value);

    public static final native String InspirationPublishUploadNodeReq_uploadScene_get(long j, InspirationPublishUploadNodeReq obj);

    public static final native void InspirationPublishUploadNodeReq_uploadScene_set(long j, InspirationPublishUploadNodeReq obj, String value);

    public static final native long InspirationPublishUploadNodeResp_SWIGSmartPtrUpcast(long j);

    public static final native String InspirationPublishUploadNodeResp_filePath_get(long j, InspirationPublishUploadNodeResp obj);

    public static final native void InspirationPublishUploadNodeResp_filePath_set(long j, InspirationPublishUploadNodeResp obj, String value);

    public static final native String InspirationPublishUploadNodeResp_tosKey_get(long j, InspirationPublishUploadNodeResp obj);

    public static final native void InspirationPublishUploadNodeResp_tosKey_set(long j, InspirationPublishUploadNodeResp obj, String value);

    /**
     * Frees a native object; it is called from the wrappers' destroy, which their cleanup
     * runnables invoke at most once per owned pointer.
     */
    public static final native void delete_InspirationPublishUploadNodeReq(long j);

    public static final native void delete_InspirationPublishUploadNodeResp(long j);

    /**
     * Returns a native string constant and takes no pointer argument, so it needs no instance.
     */
    public static final native String kInspirationPublishUploadNode_get();

    public static final native long new_InspirationPublishUploadNodeReq();

    public static final native long new_InspirationPublishUploadNodeResp();

    public static void registerCleaner(Object inst, Runnable action) {
        if (quickRedirect != null && PatchProxy.a(inst, action, null, quickRedirect, true, 224786).a) {
            return;
        }
        // sun.misc.Cleaner keeps the cleaner itself reachable and runs action on the
        // reference-handling thread once inst is phantom reachable.
        Cleaner.create(inst, action);
    }

    public InspirationPublishUploadNodeDataModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 224787).a) {
        }
    }
}
