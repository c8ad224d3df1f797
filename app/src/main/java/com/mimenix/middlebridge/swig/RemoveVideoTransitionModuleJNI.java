/*
 * Declares the native functions for RemoveVideoTransition: the request's params and
 * is_need_update_track accessors, allocating and deleting the request and response structs,
 * upcasting their addresses, and fetching a string constant. They are resolved from middle-bridge,
 * which the static initialiser loads. RemoveVideoTransitionReqStruct calls these with its derived
 * address, and registerCleaner attaches a native release to a Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoTransitionModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long RemoveVideoTransitionReqStruct_params_get(long cPtr, RemoveVideoTransitionReqStruct removeVideoTransitionReqStruct);

    public static final native boolean RemoveVideoTransitionReqStruct_is_need_update_track_get(long cPtr, RemoveVideoTransitionReqStruct removeVideoTransitionReqStruct);

    public static final native void RemoveVideoTransitionReqStruct_is_need_update_track_set(long cPtr, RemoveVideoTransitionReqStruct removeVideoTransitionReqStruct, boolean value);

    /**
     * Takes the struct's address and wrapper plus the SegmentIdParam's address and its Java
     * object.
     */
    public static final native void RemoveVideoTransitionReqStruct_params_set(long cPtr, RemoveVideoTransitionReqStruct removeVideoTransitionReqStruct, long paramCPtr, SegmentIdParam segmentIdParam);

    public static final native String kRemoveVideoTransition_get();

    public static final native long new_RemoveVideoTransitionReqStruct();

    public static final native long new_RemoveVideoTransitionRespStruct();

    public static final native void delete_RemoveVideoTransitionReqStruct(long cPtr);

    public static final native void delete_RemoveVideoTransitionRespStruct(long cPtr);

    /**
     * The SmartPtrUpcast functions turn a derived struct address into the base address that the
     * Java superclass constructor receives.
     */
    public static final native long RemoveVideoTransitionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RemoveVideoTransitionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // Loading is skipped only when a redirect reports the call as handled.
        // UnsatisfiedLinkError is caught, so a missing library shows up later, on the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 245342).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveVideoTransitionModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 245343).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 245341).a) {
            // The Cleaner runs runnable after obj becomes phantom reachable, so runnable must not
            // hold a reference to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
