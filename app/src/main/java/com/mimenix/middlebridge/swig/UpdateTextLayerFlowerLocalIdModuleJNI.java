/*
 * Declares the static native entry points for this module's request and response structs and loads
 * the middle-bridge library when the class initializes. The struct wrappers pass their raw
 * pointers here to create, upcast, read and write params, and delete. They use registerCleaner to
 * attach their cleanup runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextLayerFlowerLocalIdModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateTextLayerFlowerLocalIdModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273369).a) {
        }
    }

    public static final native long UpdateTextLayerFlowerLocalIdReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTextLayerFlowerLocalIdReqStruct_params_get(long cPtr, UpdateTextLayerFlowerLocalIdReqStruct updateTextLayerFlowerLocalIdReqStruct);

    public static final native void UpdateTextLayerFlowerLocalIdReqStruct_params_set(long cPtr, UpdateTextLayerFlowerLocalIdReqStruct updateTextLayerFlowerLocalIdReqStruct, long paramPtr, UpdateLocalIdParam updateLocalIdParam);

    public static final native long UpdateTextLayerFlowerLocalIdRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextLayerFlowerLocalIdReqStruct(long cPtr);

    public static final native void delete_UpdateTextLayerFlowerLocalIdRespStruct(long cPtr);

    public static final native String kUpdateTextLayerFlowerLocalId_get();

    public static final native long new_UpdateTextLayerFlowerLocalIdReqStruct();

    public static final native long new_UpdateTextLayerFlowerLocalIdRespStruct();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. If the runnable
     * referred to obj, obj would stay reachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273367).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // A failed load is caught so class initialization still finishes. The native methods here
        // then throw UnsatisfiedLinkError when called, unless the library is already loaded.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273368).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
