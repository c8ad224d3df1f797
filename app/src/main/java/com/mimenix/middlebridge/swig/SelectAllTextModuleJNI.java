/*
 * Declares native calls to create, free and smart-pointer-upcast the request and response structs
 * of the select-all-text action, plus a getter for a String constant. It loads the library on
 * class initialisation and catches a load failure. It offers no registerCleaner, so automatic
 * release for these structs is not set up here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectAllTextModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native void delete_SelectAllTextReqStruct(long cPtr);

    public static final native void delete_SelectAllTextRespStruct(long cPtr);

    public static final native String kSelectAllText_get();

    public static final native long new_SelectAllTextReqStruct();

    public static final native long new_SelectAllTextRespStruct();

    public static final native long SelectAllTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectAllTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (quickRedirect == null || !PatchProxy.a((Object) null, quickRedirect, true, 252474).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SelectAllTextModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 252475).a) {
        }
    }
}
