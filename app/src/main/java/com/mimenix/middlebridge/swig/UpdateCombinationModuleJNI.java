/*
 * Declares the native entry points for the combination-update request and response structs, plus a
 * string getter, and loads middle-bridge when the class is initialized. Each struct has new_,
 * delete_ and a SWIGSmartPtrUpcast that maps its address to a base-class address. The request also
 * exposes a params field, set from an UpdateCombinationParam's address and proxy.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCombinationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationModuleJNI.changeQuickRedirect;
        // A failure to load the library is swallowed here, so it shows up later as
        // UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269206).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native void UpdateCombinationReqStruct_params_set(long cPtr, UpdateCombinationReqStruct updateCombinationReqStruct, long valuePtr, UpdateCombinationParam updateCombinationParam);

    public static final native long UpdateCombinationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateCombinationReqStruct_params_get(long cPtr, UpdateCombinationReqStruct updateCombinationReqStruct);

    /**
     * Reads a constant string from the native library; Java does not fix its value.
     */
    public static final native String kUpdateCombination_get();

    public static final native void delete_UpdateCombinationReqStruct(long cPtr);

    public static final native void delete_UpdateCombinationRespStruct(long cPtr);

    public static final native long new_UpdateCombinationReqStruct();

    public static final native long new_UpdateCombinationRespStruct();

    public static final native long UpdateCombinationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public UpdateCombinationModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269207).a) {
        }
    }

    /**
     * Registers cleanupFunction with sun.misc.Cleaner so that it runs once obj becomes phantom
     * reachable.
     */
    public static void createCleaner(Object obj, Runnable cleanupFunction) {
        ChangeQuickRedirect changeQuickRedirect = UpdateCombinationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, cleanupFunction, null, changeQuickRedirect, true, 269205).a) {
            Cleaner.create(obj, cleanupFunction);
        }
    }
}
