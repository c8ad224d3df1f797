/*
 * Declares the native entry points in the "middle-bridge" library that create, delete and upcast
 * the set-mix-value request and response structs, read and write the request's UpdateValueParam
 * params member, and return a string from native code. The static initializer loads the library
 * before any static native method of the class can run. registerCleaner links a native-delete
 * action to a wrapper's garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMixValueModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The action runs once the referent is phantom reachable, so it must hold no reference back to
     * the referent. The body is skipped only when the hook field is set and the proxy result's a
     * flag is true.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 256120).a) {
            Cleaner.create(referent, action);
        }
    }

    public static final native void delete_SetMixValueReqStruct(long cPtr);

    public static final native void delete_SetMixValueRespStruct(long cPtr);

    public static final native long SetMixValueReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetMixValueReqStruct_params_get(long cPtr, SetMixValueReqStruct struct);

    /**
     * The new params value is passed both as a raw pointer and as its Java object, and the
     * struct's wrapper travels with the struct pointer in the same way.
     */
    public static final native void SetMixValueReqStruct_params_set(long cPtr, SetMixValueReqStruct struct, long paramsPtr, UpdateValueParam params);

    public static final native long SetMixValueRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSetMixValue_get();

    public static final native long new_SetMixValueReqStruct();

    public static final native long new_SetMixValueRespStruct();

    public SetMixValueModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256122);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 256121).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }
}
