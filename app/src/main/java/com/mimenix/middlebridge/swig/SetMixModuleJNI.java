/*
 * Declares the native entry points in the "middle-bridge" library that create, delete and upcast
 * the set-mix request and response structs, read and write the request's params member, and return
 * a string from native code. The library is loaded in the static initializer, which runs before
 * any static native method here is called. registerCleaner attaches a native-delete action to a
 * Java wrapper's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMixModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The action must not reference the referent, or the referent would never become phantom
     * reachable and the action would never run.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 256095).a) {
            Cleaner.create(referent, action);
        }
    }

    public static final native void delete_SetMixReqStruct(long cPtr);

    public static final native void delete_SetMixRespStruct(long cPtr);

    public static final native long SetMixReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns a raw pointer to the params member, or 0, which the caller wraps. The
     * setter takes both the pointer and the Java object of the new params value.
     */
    public static final native long SetMixReqStruct_params_get(long cPtr, SetMixReqStruct struct);

    public static final native void SetMixReqStruct_params_set(long cPtr, SetMixReqStruct struct, long paramsPtr, ApplyEffectParam params);

    public static final native long SetMixRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSetMix_get();

    public static final native long new_SetMixReqStruct();

    public static final native long new_SetMixRespStruct();

    public SetMixModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256097);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 256096).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }
}
