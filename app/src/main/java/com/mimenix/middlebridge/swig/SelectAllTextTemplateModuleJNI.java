/*
 * Declares native calls to create, free and smart-pointer-upcast the request and response structs
 * of the select-all-text-template action, plus a getter for a String constant. The library is
 * loaded once on class initialisation, and a load failure is caught. Unlike the content-text
 * modules, no cleaner registration is offered here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectAllTextTemplateModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void delete_SelectAllTextTemplateReqStruct(long cPtr);

    public static final native void delete_SelectAllTextTemplateRespStruct(long cPtr);

    public static final native String kSelectAllTextTemplate_get();

    public static final native long new_SelectAllTextTemplateReqStruct();

    public static final native long new_SelectAllTextTemplateRespStruct();

    public static final native long SelectAllTextTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectAllTextTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252497).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SelectAllTextTemplateModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252498).a) {
        }
    }
}
