/*
 * Declares native allocate, upcast and delete routines for a move-to-line-head request and
 * response, and a getter for a native string constant. There are no field accessors for either
 * struct. The static initializer loads middle-bridge, which has to happen before any native method
 * here is used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class MoveCursorToLineHeadTextModuleJNI {
    public final static native String kMoveCursorToLineHeadText_get();

    public final static native long new_MoveCursorToLineHeadTextReqStruct();

    public final static native long MoveCursorToLineHeadTextReqStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineHeadTextReqStruct(long cPtr);

    public final static native long new_MoveCursorToLineHeadTextRespStruct();

    public final static native long MoveCursorToLineHeadTextRespStruct_SWIGSmartPtrUpcast(
            long cPtr);

    public final static native void delete_MoveCursorToLineHeadTextRespStruct(long cPtr);
    public static ChangeQuickRedirect quickRedirect;

    public MoveCursorToLineHeadTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235154).a) {
            return;
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Skipped only when quickRedirect is set and PatchProxy.a yields a true a flag.
        // UnsatisfiedLinkError is discarded, so a missing library fails later at the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235153).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
