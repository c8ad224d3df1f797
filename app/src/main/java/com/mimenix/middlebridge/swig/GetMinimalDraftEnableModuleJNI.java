/*
 * Declares the native functions for the minimal-draft-enable request and response structs and
 * loads middle-bridge on class initialization. The request struct has no field accessors; the
 * response struct has one boolean, read and written through the enable pair, which take the raw
 * pointer together with the owning wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMinimalDraftEnableModuleJNI {
    // Set by the hotfix runtime; when a patch handles a call, the original body is skipped.
    public static ChangeQuickRedirect redirect;

    public static final native String kGetMinimalDraftEnable_get();

    public static final native long new_GetMinimalDraftEnableReqStruct();

    public static final native void delete_GetMinimalDraftEnableReqStruct(long j);

    /**
     * Converts the pointer to the base-type form that the ReqStruct constructor receives.
     */
    public static final native long GetMinimalDraftEnableReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_GetMinimalDraftEnableRespStruct();

    public static final native void delete_GetMinimalDraftEnableRespStruct(long j);

    public static final native void GetMinimalDraftEnableRespStruct_enable_set(long j, GetMinimalDraftEnableRespStruct getMinimalDraftEnableRespStruct, boolean z);

    public static final native boolean GetMinimalDraftEnableRespStruct_enable_get(long j, GetMinimalDraftEnableRespStruct getMinimalDraftEnableRespStruct);

    public static final native long GetMinimalDraftEnableRespStruct_SWIGSmartPtrUpcast(long j);

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 217787).a)) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetMinimalDraftEnableModuleJNI() {
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 217789);
        }
    }

    static {
        if (redirect == null || !PatchProxy.a(null, redirect, true, 217788).a) {
            try {
                // A failed load is swallowed; the error reappears as UnsatisfiedLinkError on the
                // first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
