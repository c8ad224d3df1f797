/*
 * Declares the native entry points in the "middle-bridge" library that create, delete and upcast
 * the set-material-item-info request and response structs, read and write the request's info
 * member, and return a string from native code. The static initializer loads the library. Java
 * runs it when the class is first initialized, which happens before any of its static native
 * methods can be called. registerCleaner lets the struct wrappers hand native deletion to the
 * garbage collector.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetMaterialItemInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create runs the action once the referent becomes phantom reachable, so the action
     * must hold no reference to the referent. The body is skipped only when the hook field is set
     * and the proxy result's a flag is true.
     */
    public static void registerCleaner(Object referent, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(referent, action, null, redirect, true, 256045).a) {
            Cleaner.create(referent, action);
        }
    }

    public static final native void delete_SetMaterialItemInfoReqStruct(long cPtr);

    public static final native void delete_SetMaterialItemInfoRespStruct(long cPtr);

    public static final native long SetMaterialItemInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long SetMaterialItemInfoReqStruct_info_get(long cPtr, SetMaterialItemInfoReqStruct struct);

    /**
     * The struct's Java wrapper is passed beside its raw pointer. This keeps the wrapper reachable
     * during the native call, so its cleaner cannot free the struct while the call is in progress.
     */
    public static final native void SetMaterialItemInfoReqStruct_info_set(long cPtr, SetMaterialItemInfoReqStruct struct, long infoPtr, AttachmentMaterialItemInfo info);

    public static final native long SetMaterialItemInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kSetMaterialItemInfo_get();

    public static final native long new_SetMaterialItemInfoReqStruct();

    public static final native long new_SetMaterialItemInfoRespStruct();

    public SetMaterialItemInfoModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 256047);
        }
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 256046).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // load failures are ignored
            }
        }
    }
}
