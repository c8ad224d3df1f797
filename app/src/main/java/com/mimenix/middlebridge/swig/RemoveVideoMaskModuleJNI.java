/*
 * Declares the native entry points for the remove-video-mask request and response structs:
 * creation, smart-pointer upcasts, the request's params accessors and deletion, each working on
 * raw long pointers. The static block loads the middle-bridge library these methods resolve
 * against. registerCleaner ties a Runnable to an object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveVideoMaskModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveVideoMask_get();

    public static final native long new_RemoveVideoMaskReqStruct();

    public static final native long new_RemoveVideoMaskRespStruct();

    /**
     * RemoveVideoMaskReqStruct passes this result, not its own pointer, to the DraftReqStruct
     * constructor.
     */
    public static final native long RemoveVideoMaskReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RemoveVideoMaskReqStruct_params_get(long cPtr, RemoveVideoMaskReqStruct removeVideoMaskReqStruct);

    public static final native void RemoveVideoMaskReqStruct_params_set(long cPtr, RemoveVideoMaskReqStruct removeVideoMaskReqStruct, long paramsPtr, VideoRemoveMaskParam videoRemoveMaskParam);

    public static final native long RemoveVideoMaskRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveVideoMaskReqStruct(long cPtr);

    public static final native void delete_RemoveVideoMaskRespStruct(long cPtr);

    public RemoveVideoMaskModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 245206).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // When the proxy reports the call handled, no cleaner is created and the runnable is never
        // scheduled from here.
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 245204).a) {
            return;
        }
        // Cleaner.create runs the runnable once, after obj becomes phantom reachable.
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 245205).a) {
            try {
                // An UnsatisfiedLinkError is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
