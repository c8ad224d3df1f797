/*
 * Declares the native entry points for creating, freeing, upcasting and reading or writing fields
 * of the update-shape-material request and response structs, all taking raw pointers. It also
 * registers Cleaner actions for the Java wrappers. The static block loads the middle-bridge
 * library once, when the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateShapeMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateShapeMaterialReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the param's native pointer. UpdateShapeMaterialReqStruct.getParam treats 0 as no
     * param.
     */
    public static final native long UpdateShapeMaterialReqStruct_param_get(long cPtr, UpdateShapeMaterialReqStruct updateShapeMaterialReqStruct);

    public static final native void UpdateShapeMaterialReqStruct_param_set(long cPtr, UpdateShapeMaterialReqStruct updateShapeMaterialReqStruct, long paramPtr, UpdateShapeMaterialParam updateShapeMaterialParam);

    public static final native boolean UpdateShapeMaterialReqStruct_update_root_get(long cPtr, UpdateShapeMaterialReqStruct updateShapeMaterialReqStruct);

    public static final native void UpdateShapeMaterialReqStruct_update_root_set(long cPtr, UpdateShapeMaterialReqStruct updateShapeMaterialReqStruct, boolean updateRoot);

    public static final native long UpdateShapeMaterialRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateShapeMaterialReqStruct(long cPtr);

    public static final native void delete_UpdateShapeMaterialRespStruct(long cPtr);

    public static final native String kUpdateShapeMaterial_get();

    public static final native long new_UpdateShapeMaterialReqStruct();

    public static final native long new_UpdateShapeMaterialRespStruct();

    /**
     * Cleaner.create runs runnable once obj is only phantom reachable, so runnable must not refer
     * to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272394).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateShapeMaterialModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272396).a) {
        }
    }

    static {
        // A failed load is swallowed, so the class still initialises and the failure shows up as
        // an UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272395).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
