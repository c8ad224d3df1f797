/*
 * Declares the native calls for the magnifier cancel-preview request and response structs: create,
 * upcast, delete and a constant getter. Neither struct has field accessors, and no cleaner hook is
 * declared here. The static block loads middle-bridge.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CancelPreviewMagnifierModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long CancelPreviewMagnifierReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CancelPreviewMagnifierRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CancelPreviewMagnifierReqStruct(long cPtr);

    public static final native void delete_CancelPreviewMagnifierRespStruct(long cPtr);

    public static final native String kCancelPreviewMagnifier_get();

    public static final native long new_CancelPreviewMagnifierReqStruct();

    public static final native long new_CancelPreviewMagnifierRespStruct();

    static {
        // A failed library load is caught here, so class initialization still completes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 199766).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public CancelPreviewMagnifierModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 199767).a) {
        }
    }
}
