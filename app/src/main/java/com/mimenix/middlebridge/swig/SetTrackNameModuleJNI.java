/*
 * Declares the native entry points for the set-track-name request and response structs:
 * constructors, destructors, upcasts, the params getter and setter, and a string constant getter.
 * The static initializer loads the shared library that links these methods. registerCleaner
 * attaches a Runnable that the cleaner runs once the given object becomes phantom-reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetTrackNameModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetTrackNameReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Getters and setters take the native address together with the Java object that wraps it.
     */
    public static final native long SetTrackNameReqStruct_params_get(long cPtr, SetTrackNameReqStruct setTrackNameReqStruct);

    public static final native void SetTrackNameReqStruct_params_set(long cPtr, SetTrackNameReqStruct setTrackNameReqStruct, long paramCPtr, SetTrackNameParam setTrackNameParam);

    public static final native long SetTrackNameRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetTrackNameReqStruct(long cPtr);

    public static final native void delete_SetTrackNameRespStruct(long cPtr);

    public static final native String kSetTrackName_get();

    public static final native long new_SetTrackNameReqStruct();

    public static final native long new_SetTrackNameRespStruct();

    /**
     * The runnable must not reference obj, or obj would never become unreachable and the cleanup
     * would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 258703).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 258704).a) {
            try {
                // A load failure is caught and ignored, so the class still initializes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetTrackNameModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetTrackNameModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 258705).a) {
        }
    }
}
