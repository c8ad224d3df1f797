/*
 * Declares the native entry points for the reopen-draft service request and response structs:
 * smart-pointer upcasts, the draft field accessors, construction, destruction and the service name
 * constant. The middle-bridge library is loaded during class initialization. Before that happens,
 * a set patchRedirect can intercept the load. registerCleaner attaches the cleanup that
 * ReOpenDraftServiceReqStruct uses for owned native memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public
class ReOpenDraftServiceModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long ReOpenDraftServiceReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * The getter returns the draft's native address. The setter takes both that address and the
     * Draft wrapper, so the wrapper stays reachable across the call.
     */
    public static final native long ReOpenDraftServiceReqStruct_draft_get(long ptr, ReOpenDraftServiceReqStruct reOpenDraftServiceReqStruct);

    public static final native void ReOpenDraftServiceReqStruct_draft_set(long ptr, ReOpenDraftServiceReqStruct reOpenDraftServiceReqStruct, long draftPtr, Draft draft);

    public static final native long ReOpenDraftServiceRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_ReOpenDraftServiceReqStruct(long ptr);

    public static final native void delete_ReOpenDraftServiceRespStruct(long ptr);

    /**
     * Returns, as a Java string, the service name constant defined on the native side.
     */
    public static final native String kReOpenDraftService_get();

    public static final native long new_ReOpenDraftServiceReqStruct();

    public static final native long new_ReOpenDraftServiceRespStruct();

    static {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 240908).a) {
            try {
                // A missing library is swallowed here, so failures surface later as
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public ReOpenDraftServiceModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 240909);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 240907).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
