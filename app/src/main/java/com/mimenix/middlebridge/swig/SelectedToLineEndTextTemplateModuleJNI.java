/*
 * Binds the native functions for the selected-to-line-end text template request and response
 * structs: create, delete, upcast to a base-struct pointer, and read one string constant. Every
 * member is a static native declaration, so the class only needs the shared library its static
 * block loads.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectedToLineEndTextTemplateModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The shared library is loaded during class initialization unless an installed patch
        // redirect reports the call as handled. A link error is caught and ignored, so a missing
        // library shows up only when one of the native methods below is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252661).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SelectedToLineEndTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252662).a) {
        }
    }

    /**
     * Takes the raw pointer from new_SelectedToLineEndTextTemplateReqStruct and returns the
     * pointer that a base-class wrapper should hold.
     */
    public static final native long SelectedToLineEndTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectedToLineEndTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SelectedToLineEndTextTemplateReqStruct(long cPtr);

    public static final native void delete_SelectedToLineEndTextTemplateRespStruct(long cPtr);

    public static final native String kSelectedToLineEndTextTemplate_get();

    public static final native long new_SelectedToLineEndTextTemplateReqStruct();

    public static final native long new_SelectedToLineEndTextTemplateRespStruct();
}
