/*
 * Declares the native functions behind the selected-to-line-head text request and response
 * structs: allocation, deletion, pointer upcasting and a string constant getter. No state or logic
 * lives in Java; each call goes straight to the shared library loaded below.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SelectedToLineHeadTextModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // The library load is skipped only when a patch redirect is set and claims the call.
        // Otherwise an UnsatisfiedLinkError is swallowed here and reappears on the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 252684).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SelectedToLineHeadTextModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 252685).a) {
        }
    }

    public static final native long SelectedToLineHeadTextReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SelectedToLineHeadTextRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Frees the native request struct at cPtr; the pointer must not be used afterwards.
     */
    public static final native void delete_SelectedToLineHeadTextReqStruct(long cPtr);

    public static final native void delete_SelectedToLineHeadTextRespStruct(long cPtr);

    public static final native String kSelectedToLineHeadText_get();

    public static final native long new_SelectedToLineHeadTextReqStruct();

    public static final native long new_SelectedToLineHeadTextRespStruct();
}
