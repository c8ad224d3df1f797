/*
 * Declares native entry points for the EnsureTextTemplate request and response structs and loads
 * the middle-bridge library when the class initializes. Its functions allocate with new_, free
 * with delete_, upcast struct pointers to their base-class form, and return a native string
 * constant.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnsureTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210773).a) {
            try {
                // A failed load is caught, so it surfaces later as a link error when a native
                // method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public EnsureTextTemplateModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210774).a) {
        }
    }

    public static final native String kEnsureTextTemplate_get();

    public static final native void delete_EnsureTextTemplateReqStruct(long j);

    public static final native void delete_EnsureTextTemplateRespStruct(long j);

    public static final native long EnsureTextTemplateReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long EnsureTextTemplateRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native long new_EnsureTextTemplateReqStruct();

    public static final native long new_EnsureTextTemplateRespStruct();
}
