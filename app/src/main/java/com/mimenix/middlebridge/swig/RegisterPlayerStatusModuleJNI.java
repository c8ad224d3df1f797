/*
 * Declares the JNI entry points for the player status request and response structs: pointer
 * upcasts, native allocation and deletion, a get and set for the response's int status, and a
 * String getter. The static initializer loads middle-bridge. registerCleaner attaches a Runnable
 * to an object through sun.misc.Cleaner, which the status struct wrappers use to free owned native
 * memory.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RegisterPlayerStatusModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RegisterPlayerStatusReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RegisterPlayerStatusRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the raw int; RegisterPlayerStatusRespStruct converts it into a PlayerStatus.
     */
    public static final native int RegisterPlayerStatusRespStruct_status_get(long cPtr, RegisterPlayerStatusRespStruct registerPlayerStatusRespStruct);

    public static final native void RegisterPlayerStatusRespStruct_status_set(long cPtr, RegisterPlayerStatusRespStruct registerPlayerStatusRespStruct, int value);

    public static final native void delete_RegisterPlayerStatusReqStruct(long cPtr);

    public static final native void delete_RegisterPlayerStatusRespStruct(long cPtr);

    public static final native String kRegisterPlayerStatus_get();

    public static final native long new_RegisterPlayerStatusReqStruct();

    public static final native long new_RegisterPlayerStatusRespStruct();

    /**
     * The Cleaner fires the runnable after obj is phantom-reachable, so the runnable must not hold
     * obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 242187).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 242188).a) {
            try {
                // A failed load is ignored here; unlinked natives then throw UnsatisfiedLinkError
                // when called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RegisterPlayerStatusModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 242189).a) {
        }
    }
}
