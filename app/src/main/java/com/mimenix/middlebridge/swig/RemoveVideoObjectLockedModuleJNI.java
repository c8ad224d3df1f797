/*
 * Declares the native entry points for the remove-video-object-locked request and response
 * structs: creation, smart-pointer upcasts, the request's params field as a SegmentIdParam, and
 * deletion, each working on raw long pointers. The static block loads the middle-bridge library
 * these methods resolve against. registerCleaner attaches a Runnable to an object through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoObjectLockedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveVideoObjectLocked_get();

    public static final native long new_RemoveVideoObjectLockedReqStruct();

    public static final native long new_RemoveVideoObjectLockedRespStruct();

    public static final native long RemoveVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RemoveVideoObjectLockedReqStruct_params_get(long cPtr, RemoveVideoObjectLockedReqStruct removeVideoObjectLockedReqStruct);

    public static final native void RemoveVideoObjectLockedReqStruct_params_set(long cPtr, RemoveVideoObjectLockedReqStruct removeVideoObjectLockedReqStruct, long paramsPtr, SegmentIdParam segmentIdParam);

    public static final native long RemoveVideoObjectLockedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveVideoObjectLockedReqStruct(long cPtr);

    public static final native void delete_RemoveVideoObjectLockedRespStruct(long cPtr);

    public RemoveVideoObjectLockedModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 245231).a) {
        }
    }

    /**
     * Schedules runnable to run once obj is only phantom reachable; when the proxy reports the
     * call handled, no cleaner is created.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 245229).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 245230).a) {
            try {
                // An UnsatisfiedLinkError is caught, so class initialization finishes even when
                // the library cannot be loaded.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
