/*
 * Declares the native entry points that create, delete and upcast a request struct and a response
 * struct, read and write the request's params, and fetch a name string. The static initializer
 * loads the middle-bridge library once, when the class initializes. registerCleaner attaches a
 * Runnable to an object so that the Runnable runs once after the object becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveRetouchCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RemoveRetouchCoverReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long RemoveRetouchCoverReqStruct_params_get(long pointer, RemoveRetouchCoverReqStruct removeRetouchCoverReqStruct);

    public static final native void RemoveRetouchCoverReqStruct_params_set(long pointer, RemoveRetouchCoverReqStruct removeRetouchCoverReqStruct, long paramsPointer, RemoveCoverParam removeCoverParam);

    public static final native long RemoveRetouchCoverRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_RemoveRetouchCoverReqStruct(long pointer);

    public static final native void delete_RemoveRetouchCoverRespStruct(long pointer);

    public static final native String kRemoveRetouchCover_get();

    public static final native long new_RemoveRetouchCoverReqStruct();

    public static final native long new_RemoveRetouchCoverRespStruct();

    /**
     * The runnable must not reference obj. Otherwise obj never becomes unreachable and the action
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244350).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RemoveRetouchCoverModuleJNI() {
        // The hook's result is ignored, so the constructor does nothing.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 244352).a) {
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244351).a) {
            // A missing library is swallowed here, so class loading still succeeds and the failure
            // appears as UnsatisfiedLinkError on the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
