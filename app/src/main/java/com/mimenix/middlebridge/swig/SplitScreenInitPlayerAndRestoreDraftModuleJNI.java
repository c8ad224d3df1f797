/*
 * Declares the native entry points for the init-player-and-restore-draft request and response
 * structs: constructors, deleters, upcasts, a getter for kSplitScreenInitPlayerAndRestoreDraft and
 * the request's config accessors. The middle-bridge library is loaded when the class initializes.
 * register attaches a cleanup task to a Java wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenInitPlayerAndRestoreDraftModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kSplitScreenInitPlayerAndRestoreDraft_get();

    public final static native long new_SplitScreenInitPlayerAndRestoreDraftReqStruct();

    public final static native long SplitScreenInitPlayerAndRestoreDraftReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SplitScreenInitPlayerAndRestoreDraftReqStruct(long cPtr);

    /**
     * config_set receives the config's raw pointer together with the VEAdapterConfig object.
     * config_get returns only a raw long, so a caller must wrap it in a VEAdapterConfig itself.
     */
    public final static native void SplitScreenInitPlayerAndRestoreDraftReqStruct_config_set(long cPtr, SplitScreenInitPlayerAndRestoreDraftReqStruct splitScreenInitPlayerAndRestoreDraftReqStruct, long configPtr, VEAdapterConfig config);

    public final static native long SplitScreenInitPlayerAndRestoreDraftReqStruct_config_get(long cPtr, SplitScreenInitPlayerAndRestoreDraftReqStruct splitScreenInitPlayerAndRestoreDraftReqStruct);

    public final static native long new_SplitScreenInitPlayerAndRestoreDraftRespStruct();

    public final static native long SplitScreenInitPlayerAndRestoreDraftRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native void delete_SplitScreenInitPlayerAndRestoreDraftRespStruct(long cPtr);

    static {

        // A load failure is caught, so initialization completes and the error surfaces on the
        // first native call.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null,
                redirect, true, 260519).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SplitScreenInitPlayerAndRestoreDraftModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false,
                260520).a) {
        }
    }

    /**
     * sun.misc.Cleaner runs callback once, after heapRef is phantom reachable; the callback must
     * hold no reference to heapRef.
     */
    public static void register(Object heapRef, Runnable callback) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(heapRef, callback,
                null, redirect, true, 260518).a) {
            Cleaner.create(heapRef, callback);
        }
    }
}
