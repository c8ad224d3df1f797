/*
 * Declares native allocation, base-pointer upcast and deletion for the template variant of the
 * move-to-line-head request and response, plus a native string constant getter. Neither struct has
 * field accessors. The static initializer loads middle-bridge, which every native method here
 * requires before it is first invoked.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorToLineHeadTextTemplateModuleJNI {
    public final static native String kMoveCursorToLineHeadTextTemplate_get();

    public final static native long new_MoveCursorToLineHeadTextTemplateReqStruct();

    public final static native long MoveCursorToLineHeadTextTemplateReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineHeadTextTemplateReqStruct(
            long cPtr);

    public final static native long new_MoveCursorToLineHeadTextTemplateRespStruct();

    public final static native long MoveCursorToLineHeadTextTemplateRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineHeadTextTemplateRespStruct(
            long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorToLineHeadTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235177).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Loads only when quickRedirect is null or the PatchProxy.a result carries a false a flag.
        // A caught UnsatisfiedLinkError leaves the failure to the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235176).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
