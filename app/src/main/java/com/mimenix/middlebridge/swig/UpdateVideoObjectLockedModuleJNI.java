/*
 * Declares the native entry points for the locked-update request and response structs: create,
 * free, upcast, and a read and write of the request's params field. It also loads the
 * middle-bridge library once, at class initialization. registerCleaner attaches a native free
 * action to the collection of a Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoObjectLockedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateVideoObjectLockedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the params struct, or 0; getParams turns 0 into null.
     */
    public static final native long UpdateVideoObjectLockedReqStruct_params_get(long cPtr, UpdateVideoObjectLockedReqStruct updateVideoObjectLockedReqStruct);

    /**
     * Takes both the params pointer and its Java wrapper, so the wrapper stays reachable while
     * native code uses the pointer.
     */
    public static final native void UpdateVideoObjectLockedReqStruct_params_set(long cPtr, UpdateVideoObjectLockedReqStruct updateVideoObjectLockedReqStruct, long paramsPtr, UpdateObjectLockedParam updateObjectLockedParam);

    public static final native long UpdateVideoObjectLockedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoObjectLockedReqStruct(long cPtr);

    public static final native void delete_UpdateVideoObjectLockedRespStruct(long cPtr);

    public static final native String kUpdateVideoObjectLocked_get();

    public static final native long new_UpdateVideoObjectLockedReqStruct();

    public static final native long new_UpdateVideoObjectLockedRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274576).a) {
            try {
                // A failed load is caught and ignored, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateVideoObjectLockedModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 274577).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274575).a) {
            // The runnable passed in must not hold obj, or obj never becomes collectable and the
            // runnable never runs.
            Cleaner.create(obj, runnable);
        }
    }
}
