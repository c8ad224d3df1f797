/*
 * Declares the JNI entry points for the player progress request and response structs: pointer
 * upcasts, native allocation and deletion, and a String getter, with no field accessors. The
 * static initializer loads the middle-bridge library before any of these natives are called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerProgressModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterPlayerProgressReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPlayerProgressRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RegisterPlayerProgressReqStruct(long cPtr);

    public static final native void delete_RegisterPlayerProgressRespStruct(long cPtr);

    public static final native String kRegisterPlayerProgress_get();

    public static final native long new_RegisterPlayerProgressReqStruct();

    public static final native long new_RegisterPlayerProgressRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 242165).a) {
            try {
                // A failed load is ignored and initialization completes; each unlinked native then
                // throws UnsatisfiedLinkError when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The constructor only offers the call to the redirect; all useful members are static.
     */
    public RegisterPlayerProgressModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242166).a) {
        }
    }
}
