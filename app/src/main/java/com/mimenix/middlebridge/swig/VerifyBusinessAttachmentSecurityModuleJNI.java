/*
 * Declares the native entry points for the request and response structs: allocation, deletion,
 * upcast to the base struct, and get or set of the response's error member. Each entry point takes
 * raw addresses as long values. The static initializer loads the middle-bridge library the first
 * time the class is used. An UnsatisfiedLinkError there is caught and ignored, so a missing
 * library shows up only when a native method is first called. registerCleaner attaches a Runnable
 * that sun.misc.Cleaner runs after the given object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VerifyBusinessAttachmentSecurityModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public VerifyBusinessAttachmentSecurityModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 286983).a) {
            return;
        }
    }

    public static final native String kVerifyBusinessAttachmentSecurity_get();

    public static final native long new_VerifyBusinessAttachmentSecurityReqStruct();

    public static final native long new_VerifyBusinessAttachmentSecurityRespStruct();

    public static final native void delete_VerifyBusinessAttachmentSecurityReqStruct(long cPtr);

    public static final native void delete_VerifyBusinessAttachmentSecurityRespStruct(long cPtr);

    public static final native long VerifyBusinessAttachmentSecurityReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VerifyBusinessAttachmentSecurityRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VerifyBusinessAttachmentSecurityRespStruct_error_get(long cPtr, VerifyBusinessAttachmentSecurityRespStruct verifyBusinessAttachmentSecurityRespStruct);

    public static final native void VerifyBusinessAttachmentSecurityRespStruct_error_set(long cPtr, VerifyBusinessAttachmentSecurityRespStruct verifyBusinessAttachmentSecurityRespStruct, long valuePtr, Error error);

    /**
     * Cleaner.create holds the runnable until obj is no longer strongly reachable, then runs it
     * once on the reference-handling thread.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 286981).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 286982).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
