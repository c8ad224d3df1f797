/*
 * Declares the native entry points in the middle-bridge library for the reset-last-edit-text-id
 * request and response structs. Each struct has a constructor that returns a raw pointer, an
 * upcast to its base pointer and a destructor, and the response also has a result string accessor
 * and a constant-name getter. Loading the library at class initialization must happen before any
 * of these native methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetLastEditTextIdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_ResetLastEditTextIdReqStruct();
    public final static native long new_ResetLastEditTextIdRespStruct();
    public final static native long ResetLastEditTextIdRespStruct_SWIGSmartPtrUpcast(long cPtr);
    public final static native String ResetLastEditTextIdRespStruct_result_get(long cPtr, ResetLastEditTextIdRespStruct self);
    public final static native void ResetLastEditTextIdRespStruct_result_set(long cPtr, ResetLastEditTextIdRespStruct self, String result);
    public final static native void delete_ResetLastEditTextIdRespStruct(long cPtr);
    public final static native String kResetLastEditTextId_get();
    public final static native void delete_ResetLastEditTextIdReqStruct(long cPtr);
    public final static native long ResetLastEditTextIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public ResetLastEditTextIdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 247174).a) {
            return;
        }
    }

    /**
     * Cleaner.create runs value once key becomes phantom reachable, so value must not hold a
     * strong reference to key, or key is never collected and the cleanup never runs.
     */
    public static void registerCleaner(Object key, Runnable value) {
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(key, value, null, changeQuickRedirect, true, 247172).a) {
                return;
            }
        }

        Cleaner.create(key, value);
    }

    static {
        // The load is skipped only when a patch reports it handled; an UnsatisfiedLinkError is
        // swallowed, so a missing library shows up later as an UnsatisfiedLinkError on the first
        // native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 247173).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}
        }
    }
}
