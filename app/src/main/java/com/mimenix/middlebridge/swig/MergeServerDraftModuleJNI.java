/*
 * Declares the native functions for the server-draft merge: allocation, upcast and freeing of its
 * request and response structs, plus access to the request's server draft and server template JSON
 * fields. The static initializer loads "middle-bridge" before these natives can link. The wrapper
 * classes pass their own address together with themselves to each accessor and give their cleanup
 * runnables to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MergeServerDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kMergeServerDraft_get();

    public final static native long new_MergeServerDraftReqStruct();

    public final static native long MergeServerDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes both the Draft's address and the Draft object, matching how the request wrapper's
     * setServerDraft calls it.
     */
    public final static native void MergeServerDraftReqStruct_serverDraft_set(long cPtr, MergeServerDraftReqStruct mergeServerDraftReqStruct, long draftPtr, Draft draft);

    /**
     * Returns the stored draft's address; the wrapper treats 0 as no draft.
     */
    public final static native long MergeServerDraftReqStruct_serverDraft_get(long cPtr, MergeServerDraftReqStruct mergeServerDraftReqStruct);

    public final static native void MergeServerDraftReqStruct_serverTemplateJson_set(long cPtr, MergeServerDraftReqStruct mergeServerDraftReqStruct, String value);

    public final static native String MergeServerDraftReqStruct_serverTemplateJson_get(long cPtr, MergeServerDraftReqStruct mergeServerDraftReqStruct);

    public final static native void delete_MergeServerDraftReqStruct(long cPtr);

    public final static native long new_MergeServerDraftRespStruct();

    public final static native long MergeServerDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_MergeServerDraftRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftModuleJNI.changeQuickRedirect;
        // A proxy result with a true a skips the load; an UnsatisfiedLinkError is swallowed, so
        // failures surface at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 233772).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable given here must not reference obj, otherwise obj never becomes
     * phantom-reachable and the cleanup never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 233771).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public MergeServerDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MergeServerDraftModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 233773);
        }
    }
}
