/*
 * Declares the JNI entry points for the update-ad-maker-part request and response structs. These
 * cover native construction and destruction, the upcasts to the base-class pointer, the partIndex
 * and adCubePartParam accessors, and a getter for a string constant. The class initialiser loads
 * the native library before any of these can be called, and registerCleaner ties a cleanup action
 * to a wrapper object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateAdMakerPartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Maps a request-struct pointer to the pointer handed to the DraftReqStruct base constructor.
     */
    public static final native long UpdateAdMakerPartReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateAdMakerPartReqStruct_adCubePartParam_get(long cPtr, UpdateAdMakerPartReqStruct updateAdMakerPartReqStruct);

    public static final native void UpdateAdMakerPartReqStruct_adCubePartParam_set(long cPtr, UpdateAdMakerPartReqStruct updateAdMakerPartReqStruct, long paramPtr, AdCubePartParam adCubePartParam);

    public static final native int UpdateAdMakerPartReqStruct_partIndex_get(long cPtr, UpdateAdMakerPartReqStruct updateAdMakerPartReqStruct);

    public static final native void UpdateAdMakerPartReqStruct_partIndex_set(long cPtr, UpdateAdMakerPartReqStruct updateAdMakerPartReqStruct, int i);

    public static final native long UpdateAdMakerPartRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateAdMakerPartReqStruct(long cPtr);

    public static final native void delete_UpdateAdMakerPartRespStruct(long cPtr);

    public static final native String kUpdateAdMakerPart_get();

    public static final native long new_UpdateAdMakerPartReqStruct();

    public static final native long new_UpdateAdMakerPartRespStruct();

    public UpdateAdMakerPartModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268587).a) {
        }
    }

    static {
        // A missing library is swallowed here, so the class still loads, and the failure shows up
        // as UnsatisfiedLinkError on the first native call instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268586).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Cleaner.create runs the action after obj becomes phantom reachable. The action must not
     * refer to obj, or obj would never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268585).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
