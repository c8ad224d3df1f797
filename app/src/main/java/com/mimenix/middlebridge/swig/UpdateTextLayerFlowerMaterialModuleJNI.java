/*
 * Declares the static native functions for this module's request and response structs and loads
 * the middle-bridge library during class initialization. The struct wrappers call these with raw
 * pointers for allocation, upcasting, params access and deletion. registerCleaner ties a cleanup
 * runnable to a wrapper object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextLayerFlowerMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public UpdateTextLayerFlowerMaterialModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 273394).a) {
        }
    }

    public static final native long UpdateTextLayerFlowerMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateTextLayerFlowerMaterialReqStruct_params_get(long cPtr, UpdateTextLayerFlowerMaterialReqStruct updateTextLayerFlowerMaterialReqStruct);

    public static final native void UpdateTextLayerFlowerMaterialReqStruct_params_set(long cPtr, UpdateTextLayerFlowerMaterialReqStruct updateTextLayerFlowerMaterialReqStruct, long paramPtr, UpdateMaterialFlowerParam updateMaterialFlowerParam);

    public static final native long UpdateTextLayerFlowerMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateTextLayerFlowerMaterialReqStruct(long cPtr);

    public static final native void delete_UpdateTextLayerFlowerMaterialRespStruct(long cPtr);

    public static final native String kUpdateTextLayerFlowerMaterial_get();

    public static final native long new_UpdateTextLayerFlowerMaterialReqStruct();

    public static final native long new_UpdateTextLayerFlowerMaterialRespStruct();

    /**
     * Cleaner.create arranges for the runnable to run once obj is phantom reachable. The runnable
     * therefore must not hold obj, or the cleanup never happens.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 273392).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // UnsatisfiedLinkError from the load is caught, so initialization completes anyway. Any
        // native method here then throws UnsatisfiedLinkError when called, unless the library is
        // already loaded.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 273393).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
