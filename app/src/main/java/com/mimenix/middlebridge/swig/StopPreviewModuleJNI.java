/*
 * Declares the native create, delete and upcast functions for the preview-stop request and
 * response objects, plus a native string constant getter. Its static block loads the middle-bridge
 * library so these declarations can bind. It offers no cleaner registration of its own.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopPreviewModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long StopPreviewReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StopPreviewRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_StopPreviewReqStruct(long cPtr);

    public static final native void delete_StopPreviewRespStruct(long cPtr);

    public static final native String kStopPreview_get();

    public static final native long new_StopPreviewReqStruct();

    public static final native long new_StopPreviewRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262881).a) {
            try {
                // Errors from loading are swallowed, deferring failure to the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public StopPreviewModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262882).a) {
        }
    }
}
