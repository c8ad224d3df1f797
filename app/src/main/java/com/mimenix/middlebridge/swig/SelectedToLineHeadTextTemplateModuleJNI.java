/*
 * Holds the static native functions for the selected-to-line-head text template request and
 * response structs. A wrapper creates a struct with a new_ call, converts its pointer with the
 * matching upcast call for its base class, and frees it with the matching delete_ call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectedToLineHeadTextTemplateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // Loading happens once per class initialization. A failed load is caught, so errors
        // surface later as UnsatisfiedLinkError from the native methods rather than here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252707).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SelectedToLineHeadTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252708).a) {
        }
    }

    /**
     * Converts a request struct pointer into the base-class pointer expected by the parent wrapper
     * constructor.
     */
    public static final native long SelectedToLineHeadTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectedToLineHeadTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SelectedToLineHeadTextTemplateReqStruct(long cPtr);

    public static final native void delete_SelectedToLineHeadTextTemplateRespStruct(long cPtr);

    public static final native String kSelectedToLineHeadTextTemplate_get();

    public static final native long new_SelectedToLineHeadTextTemplateReqStruct();

    public static final native long new_SelectedToLineHeadTextTemplateRespStruct();
}
