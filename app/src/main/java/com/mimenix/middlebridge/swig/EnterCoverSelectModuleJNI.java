/*
 * Declares the native entry points for the cover-select request and response structs: creation,
 * deletion, upcast to the base pointer, and a constant string getter. The static block loads the
 * native library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class EnterCoverSelectModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long EnterCoverSelectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long EnterCoverSelectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_EnterCoverSelectReqStruct(long cPtr);

    public static final native void delete_EnterCoverSelectRespStruct(long cPtr);

    public static final native String kEnterCoverSelect_get();

    public static final native long new_EnterCoverSelectReqStruct();

    public static final native long new_EnterCoverSelectRespStruct();

    static {
        // A load failure is ignored here and surfaces as UnsatisfiedLinkError on the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 210846).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * Holds no state; the constructor only gives an installed patch a chance to intercept.
     */
    public EnterCoverSelectModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 210847).a) {
            return;
        }
    }
}
