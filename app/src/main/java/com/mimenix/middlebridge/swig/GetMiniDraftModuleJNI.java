/*
 * Declares the native functions for the mini-draft request and response structs and loads the
 * middle-bridge library when the class initializes. The struct wrappers call new_ to allocate, the
 * upcast function to get the pointer form their superclass receives, the field accessors with the
 * raw pointer and the owning wrapper, and delete_ to free. registerCleaner ties a wrapper's
 * cleanup action to its lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMiniDraftModuleJNI {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;

    public static final native String kGetMiniDraft_get();

    public static final native long new_GetMiniDraftReqStruct();

    public static final native void delete_GetMiniDraftReqStruct(long j);

    /**
     * Each accessor takes the raw pointer and the wrapper that owns it; as a JNI argument the
     * wrapper stays reachable for the whole call, so its Cleaner cannot free the struct mid-call.
     */
    public static final native void GetMiniDraftReqStruct_json_set(long j, GetMiniDraftReqStruct getMiniDraftReqStruct, String str);

    public static final native String GetMiniDraftReqStruct_json_get(long j, GetMiniDraftReqStruct getMiniDraftReqStruct);

    public static final native long GetMiniDraftReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_GetMiniDraftRespStruct();

    public static final native void delete_GetMiniDraftRespStruct(long j);

    public static final native void GetMiniDraftRespStruct_mini_draft_set(long j, GetMiniDraftRespStruct getMiniDraftRespStruct, String str);

    public static final native String GetMiniDraftRespStruct_mini_draft_get(long j, GetMiniDraftRespStruct getMiniDraftRespStruct);

    public static final native void GetMiniDraftRespStruct_msg_set(long j, GetMiniDraftRespStruct getMiniDraftRespStruct, String str);

    public static final native String GetMiniDraftRespStruct_msg_get(long j, GetMiniDraftRespStruct getMiniDraftRespStruct);

    public static final native long GetMiniDraftRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Cleaner runs runnable once obj becomes phantom reachable; if a patch handles the call,
     * nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 217758).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetMiniDraftModuleJNI() {
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217760);
        }
    }

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 217759).a) {
            try {
                // A failed load is swallowed here, and the error resurfaces as
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
