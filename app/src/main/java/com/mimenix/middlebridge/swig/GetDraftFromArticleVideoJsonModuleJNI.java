/*
 * Declares the native entry points for a request/response pair that builds a draft from a JSON
 * string, without a merge flag. The request carries a JSON string and a parameters object, and the
 * response carries a draft. The static initializer loads the "middle-bridge" library first.
 * Wrapper classes use the upcast, constructor and destructor functions to hold and free native
 * structs, and registerCleaner to free them on collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftFromArticleVideoJsonModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts the request's address into the one its ReqStruct base stores.
     */
    public static final native long GetDraftFromArticleVideoJsonReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * JSON crosses as a Java String in both directions; no native address is handed out for it.
     */
    public static final native String GetDraftFromArticleVideoJsonReqStruct_json_get(long j, GetDraftFromArticleVideoJsonReqStruct getDraftFromArticleVideoJsonReqStruct);

    public static final native void GetDraftFromArticleVideoJsonReqStruct_json_set(long j, GetDraftFromArticleVideoJsonReqStruct getDraftFromArticleVideoJsonReqStruct, String str);

    /**
     * The params getter returns a native address, and the setter takes the parameter object's
     * address followed by its wrapper, which stays reachable during the call.
     */
    public static final native long GetDraftFromArticleVideoJsonReqStruct_params_get(long j, GetDraftFromArticleVideoJsonReqStruct getDraftFromArticleVideoJsonReqStruct);

    public static final native void GetDraftFromArticleVideoJsonReqStruct_params_set(long j, GetDraftFromArticleVideoJsonReqStruct getDraftFromArticleVideoJsonReqStruct, long j2, AdjustTextToVideoCanvasSizeParam adjustTextToVideoCanvasSizeParam);

    public static final native long GetDraftFromArticleVideoJsonRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The draft getter and setter use the same layout: the response's address and wrapper, then,
     * for the setter, the Draft's address and wrapper.
     */
    public static final native long GetDraftFromArticleVideoJsonRespStruct_draft_get(long j, GetDraftFromArticleVideoJsonRespStruct getDraftFromArticleVideoJsonRespStruct);

    public static final native void GetDraftFromArticleVideoJsonRespStruct_draft_set(long j, GetDraftFromArticleVideoJsonRespStruct getDraftFromArticleVideoJsonRespStruct, long j2, Draft draft);

    public static final native void delete_GetDraftFromArticleVideoJsonReqStruct(long j);

    public static final native void delete_GetDraftFromArticleVideoJsonRespStruct(long j);

    /**
     * Reads a native constant string; each call crosses into native code.
     */
    public static final native String kGetDraftFromArticleVideoJson_get();

    public static final native long new_GetDraftFromArticleVideoJsonReqStruct();

    public static final native long new_GetDraftFromArticleVideoJsonRespStruct();

    static {
        // UnsatisfiedLinkError from the load is caught and dropped, so the class still initializes
        // and native methods fail only when invoked.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 215876).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetDraftFromArticleVideoJsonModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215877).a) {
        }
    }

    /**
     * The Cleaner calls the runnable once, after obj becomes phantom-reachable. A runnable that
     * referred to obj would keep it alive forever.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 215875).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
