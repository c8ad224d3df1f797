/*
 * Declares the native entry points for the set-net-request-delegate module. They create, free and
 * upcast its request and response structs, and get or set the response's string fields
 * request_body, request_id and url. The "middle-bridge" library is loaded when the class
 * initializes, and registerCleaner ties native cleanup to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetNetRequestDelegateModuleJNI {
    /**
     * When set, methods first pass the call to PatchProxy and skip their body if its a flag is
     * true.
     */
    public static ChangeQuickRedirect patchRedirect;

    static {
        // The load is skipped only when a patch handles this initializer; an UnsatisfiedLinkError
        // is swallowed so initialization finishes.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 256250).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static final native long SetNetRequestDelegateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetNetRequestDelegateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Each string getter and setter takes the struct's pointer together with its Java wrapper, and
     * the value crosses as a Java String.
     */
    public static final native String SetNetRequestDelegateRespStruct_request_body_get(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct);

    public static final native void SetNetRequestDelegateRespStruct_request_body_set(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct, String value);

    public static final native String SetNetRequestDelegateRespStruct_request_id_get(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct);

    public static final native void SetNetRequestDelegateRespStruct_request_id_set(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct, String value);

    public static final native String SetNetRequestDelegateRespStruct_url_get(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct);

    public static final native void SetNetRequestDelegateRespStruct_url_set(long cPtr, SetNetRequestDelegateRespStruct setNetRequestDelegateRespStruct, String value);

    public static final native void delete_SetNetRequestDelegateReqStruct(long cPtr);

    public static final native void delete_SetNetRequestDelegateRespStruct(long cPtr);

    public static final native String kSetNetRequestDelegate_get();

    public static final native long new_SetNetRequestDelegateReqStruct();

    public static final native long new_SetNetRequestDelegateRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 256249).a) {
            return;
        }
        // The Cleaner runs the runnable once obj is phantom reachable; a runnable that refers to
        // obj would stop obj from ever being collected.
        Cleaner.create(obj, runnable);
    }

    public SetNetRequestDelegateModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 256251).a) {
        }
    }
}
