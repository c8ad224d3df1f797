/*
 * Declares the native allocation, deletion and upcast entry points for the
 * reset-editable-material-map request and response structs, plus the module's string getter. The
 * middle-bridge library is loaded when the class initializes.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class ResetEditableMaterialMapModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ResetEditableMaterialMapReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long ResetEditableMaterialMapRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ResetEditableMaterialMapReqStruct(long pointer);

    public static final native void delete_ResetEditableMaterialMapRespStruct(long pointer);

    public static final native String kResetEditableMaterialMap_get();

    public static final native long new_ResetEditableMaterialMapReqStruct();

    public static final native long new_ResetEditableMaterialMapRespStruct();

    public ResetEditableMaterialMapModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246872);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246871).a) {
            try {
                // A load failure is ignored, so an UnsatisfiedLinkError appears only when a native
                // method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
