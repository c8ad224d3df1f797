/*
 * Declares the JNI entry points for the player init callback request and response structs: pointer
 * upcasts, native allocation and deletion, and a String getter. It has no field accessors and no
 * cleaner helper. The static initializer loads the middle-bridge library that these natives link
 * against.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class RegisterPlayerInitCallbackModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterPlayerInitCallbackReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPlayerInitCallbackRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RegisterPlayerInitCallbackReqStruct(long cPtr);

    public static final native void delete_RegisterPlayerInitCallbackRespStruct(long cPtr);

    public static final native String kRegisterPlayerInitCallback_get();

    public static final native long new_RegisterPlayerInitCallbackReqStruct();

    public static final native long new_RegisterPlayerInitCallbackRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 242142).a) {
            try {
                // A failed load is ignored, so class initialization still succeeds; unlinked
                // natives throw UnsatisfiedLinkError when they are called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class holds only static members; the constructor only offers the call to the redirect.
     */
    public RegisterPlayerInitCallbackModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242143).a) {
        }
    }
}
