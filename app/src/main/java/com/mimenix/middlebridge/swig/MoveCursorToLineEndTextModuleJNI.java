/*
 * Declares native create, upcast and delete routines for a move-to-line-end request and its
 * response, plus a string constant getter. Neither struct has field accessors here. The static
 * initializer loads middle-bridge, and that load has to happen before any of these native methods
 * is called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorToLineEndTextModuleJNI {
    public final static native String kMoveCursorToLineEndText_get();

    public final static native long new_MoveCursorToLineEndTextReqStruct();

    public final static native long MoveCursorToLineEndTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_MoveCursorToLineEndTextReqStruct(long cPtr);

    public final static native long new_MoveCursorToLineEndTextRespStruct();

    public final static native long MoveCursorToLineEndTextRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineEndTextRespStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorToLineEndTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235108).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Runs only when quickRedirect is null or the a flag of PatchProxy.a is false.
        // UnsatisfiedLinkError is ignored, so linking failures appear at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235107).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
