/*
 * Declares native allocation, upcast and deletion for the HandwriteClear request and response
 * structs, plus a getter for a string constant. Neither struct has field accessors, and there is
 * no registerCleaner here. The static initializer loads middle-bridge before these declarations
 * can resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class HandwriteClearModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long HandwriteClearReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long HandwriteClearRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_HandwriteClearReqStruct(long cPtr);

    public static final native void delete_HandwriteClearRespStruct(long cPtr);

    /**
     * Returns the constant as a Java String produced by native code on every call.
     */
    public static final native String kHandwriteClear_get();

    public static final native long new_HandwriteClearReqStruct();

    public static final native long new_HandwriteClearRespStruct();

    static {
        // Loading happens at class initialization; an UnsatisfiedLinkError is caught, and later
        // native calls then fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 222195).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public HandwriteClearModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = HandwriteClearModuleJNI.changeQuickRedirect;
        // Instances hold no state, since every member is static.
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 222196).a) {
        }
    }
}
