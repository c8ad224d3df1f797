/*
 * Declares native allocation, upcast and delete routines for the template variant of the
 * move-to-line-end request and response, along with a native string constant getter. No fields are
 * exposed for either struct. The static initializer loads middle-bridge, and every native method
 * here depends on that load happening first.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorToLineEndTextTemplateModuleJNI {
    public final static native String kMoveCursorToLineEndTextTemplate_get();

    public final static native long new_MoveCursorToLineEndTextTemplateReqStruct();

    public final static native long MoveCursorToLineEndTextTemplateReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineEndTextTemplateReqStruct(
            long cPtr);

    public final static native long new_MoveCursorToLineEndTextTemplateRespStruct();

    public final static native long MoveCursorToLineEndTextTemplateRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineEndTextTemplateRespStruct(
            long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorToLineEndTextTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235131).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Executes only if quickRedirect is null or PatchProxy.a returns a false a flag. A load
        // failure is swallowed, so the first native call raises UnsatisfiedLinkError instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235130).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
