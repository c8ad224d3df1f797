/*
 * Declares the native entry points for the draft-ID request and response structs: constructors,
 * deleters, upcasts, the draft_id string accessors and a getter for kSplitScreenGetDraftID. The
 * middle-bridge library is loaded during class initialization so these methods can bind. register
 * is how the struct wrappers attach a cleanup task to their Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenGetDraftIDModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSplitScreenGetDraftID_get();

    public final static native long new_SplitScreenGetDraftIDReqStruct();

    public final static native long SplitScreenGetDraftIDReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SplitScreenGetDraftIDReqStruct(long cPtr);

    public final static native long new_SplitScreenGetDraftIDRespStruct();

    public final static native long SplitScreenGetDraftIDRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SplitScreenGetDraftIDRespStruct(long cPtr);

    public final static native void SplitScreenGetDraftIDRespStruct_draft_id_set(long cPtr, SplitScreenGetDraftIDRespStruct splitScreenGetDraftIDRespStruct, String value);

    public final static native String SplitScreenGetDraftIDRespStruct_draft_id_get(long cPtr, SplitScreenGetDraftIDRespStruct splitScreenGetDraftIDRespStruct);

    static {

        // An UnsatisfiedLinkError from loading is caught, so class initialization still completes;
        // any native method called afterwards then throws UnsatisfiedLinkError itself.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null,
                redirect, true, 260460).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitScreenGetDraftIDModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false,
                260461).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs callback once, after heapRef becomes phantom reachable. If callback
     * referred to heapRef, the object would never become unreachable and the cleanup would never
     * run.
     */
    public static void register(Object heapRef, Runnable callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(heapRef, callback,
                null, redirect, true, 260459).a) {
            Cleaner.create(heapRef, callback);
        }
    }
}
