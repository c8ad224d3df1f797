/*
 * Lists the native functions that create, delete and upcast the request and response structs, get
 * and set the request's params, and read a name string. The class initializer loads middle-bridge
 * once, and registerCleaner links a Runnable to an object so that it runs once after the object is
 * phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveScenesModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RemoveScenesReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long RemoveScenesReqStruct_params_get(long pointer, RemoveScenesReqStruct removeScenesReqStruct);

    public static final native void RemoveScenesReqStruct_params_set(long pointer, RemoveScenesReqStruct removeScenesReqStruct, long paramsPointer, AdcubeRemoveScenesParam adcubeRemoveScenesParam);

    public static final native long RemoveScenesRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_RemoveScenesReqStruct(long pointer);

    public static final native void delete_RemoveScenesRespStruct(long pointer);

    public static final native String kRemoveScenes_get();

    public static final native long new_RemoveScenesReqStruct();

    public static final native long new_RemoveScenesRespStruct();

    /**
     * The runnable must hold no reference to obj, or obj stays reachable and the runnable never
     * runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244375).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RemoveScenesModuleJNI() {
        // The hook's result is ignored, so the constructor does nothing.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244377).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244376).a) {
            // A failed load is ignored, so the class still initializes and each native call then
            // fails with UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
