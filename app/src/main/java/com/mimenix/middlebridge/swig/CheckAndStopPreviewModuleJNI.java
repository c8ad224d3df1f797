/*
 * Declares native functions from the middle-bridge library for a check-and-stop-preview request
 * and response pair. They cover a getter for a string constant, allocation and deletion of each
 * struct, and an upcast of each struct pointer. No field accessors are declared.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class CheckAndStopPreviewModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // If the load fails, the error is swallowed and these natives fail at their first call
        // instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200943).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public CheckAndStopPreviewModuleJNI() {
        if ((changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 200944).a)) {
            return;
        }
    }

    public static final native String kCheckAndStopPreview_get();

    public static final native long new_CheckAndStopPreviewReqStruct();

    public static final native long new_CheckAndStopPreviewRespStruct();

    public static final native void delete_CheckAndStopPreviewReqStruct(long cPtr);

    public static final native void delete_CheckAndStopPreviewRespStruct(long cPtr);

    /**
     * In the struct wrappers of this package, the result of an upcast like this is what the
     * base-class constructor receives, while the wrapper keeps the original pointer.
     */
    public static final native long CheckAndStopPreviewReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long CheckAndStopPreviewRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
