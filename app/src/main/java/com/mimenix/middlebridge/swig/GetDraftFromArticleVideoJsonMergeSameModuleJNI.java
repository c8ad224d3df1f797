/*
 * Declares the native entry points for a request/response pair that builds a draft from a JSON
 * string. This variant carries a boolean merge flag and a parameters object on the request, and a
 * draft on the response. The static initializer loads the "middle-bridge" library before any of
 * these can be called. The request and response wrapper classes use the upcast, constructor and
 * destructor functions to manage native lifetime. They also use registerCleaner to tie freeing to
 * garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDraftFromArticleVideoJsonMergeSameModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the address the ReqStruct base class should hold for this request struct.
     */
    public static final native long GetDraftFromArticleVideoJsonMergeSameReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Strings cross as Java String values in both directions, while struct-valued fields cross as
     * native addresses.
     */
    public static final native String GetDraftFromArticleVideoJsonMergeSameReqStruct_json_get(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct);

    public static final native void GetDraftFromArticleVideoJsonMergeSameReqStruct_json_set(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct, String str);

    /**
     * Reads and writes a plain boolean on the native request; no separate object is created.
     */
    public static final native boolean GetDraftFromArticleVideoJsonMergeSameReqStruct_merge_same_material_get(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct);

    public static final native void GetDraftFromArticleVideoJsonMergeSameReqStruct_merge_same_material_set(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct, boolean z);

    /**
     * The getter returns a native address. The setter takes the AdjustTextToVideoCanvasSizeParam's
     * address and then its wrapper, keeping the wrapper reachable during the call.
     */
    public static final native long GetDraftFromArticleVideoJsonMergeSameReqStruct_params_get(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct);

    public static final native void GetDraftFromArticleVideoJsonMergeSameReqStruct_params_set(long j, GetDraftFromArticleVideoJsonMergeSameReqStruct getDraftFromArticleVideoJsonMergeSameReqStruct, long j2, AdjustTextToVideoCanvasSizeParam adjustTextToVideoCanvasSizeParam);

    public static final native long GetDraftFromArticleVideoJsonMergeSameRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The getter returns the draft's native address, and the setter takes the Draft's address
     * followed by its wrapper.
     */
    public static final native long GetDraftFromArticleVideoJsonMergeSameRespStruct_draft_get(long j, GetDraftFromArticleVideoJsonMergeSameRespStruct getDraftFromArticleVideoJsonMergeSameRespStruct);

    public static final native void GetDraftFromArticleVideoJsonMergeSameRespStruct_draft_set(long j, GetDraftFromArticleVideoJsonMergeSameRespStruct getDraftFromArticleVideoJsonMergeSameRespStruct, long j2, Draft draft);

    public static final native void delete_GetDraftFromArticleVideoJsonMergeSameReqStruct(long j);

    public static final native void delete_GetDraftFromArticleVideoJsonMergeSameRespStruct(long j);

    /**
     * Fetches a native constant string on every call, with no caching on the Java side.
     */
    public static final native String kGetDraftFromArticleVideoJsonMergeSame_get();

    /**
     * Returns an address the caller must free, using the matching delete_ function.
     */
    public static final native long new_GetDraftFromArticleVideoJsonMergeSameReqStruct();

    public static final native long new_GetDraftFromArticleVideoJsonMergeSameRespStruct();

    static {
        // A failed library load is caught and dropped here. Class initialization still succeeds,
        // and native calls fail only when first made.
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 215845).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetDraftFromArticleVideoJsonMergeSameModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 215846).a) {
        }
    }

    /**
     * Each wrapper calls this once, from its owning constructor. The runnable then runs on the
     * Cleaner thread unless it has already run through delete().
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 215844).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
