/*
 * Declares the native entry points for the image interpretation request and response structs: a
 * string constant getter, get/set for the request's params and its seg_ids string vector, and for
 * each struct a creator, destructor and upcast call. The static initializer loads middle-bridge so
 * these methods can be linked. registerCleaner ties a cleanup Runnable to an owner's lifetime via
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetImageInterpretationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kSetImageInterpretation_get();

    /**
     * Returns the params address inside the request, or 0 when unset.
     */
    public static final native long SetImageInterpretationReqStruct_params_get(long cPtr, SetImageInterpretationReqStruct struct);

    public static final native void SetImageInterpretationReqStruct_params_set(long cPtr, SetImageInterpretationReqStruct struct, long paramsPtr, ImageInterpretationParam params);

    public static final native long new_SetImageInterpretationReqStruct();

    public static final native void delete_SetImageInterpretationReqStruct(long cPtr);

    public static final native long SetImageInterpretationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the seg_ids vector held inside the request.
     */
    public static final native long SetImageInterpretationReqStruct_seg_ids_get(long cPtr, SetImageInterpretationReqStruct struct);

    /**
     * Passes the vector object along with its pointer, so it stays referenced while the native
     * setter runs.
     */
    public static final native void SetImageInterpretationReqStruct_seg_ids_set(long cPtr, SetImageInterpretationReqStruct struct, long segIdsPtr, VectorOfString segIds);

    public static final native long new_SetImageInterpretationRespStruct();

    public static final native void delete_SetImageInterpretationRespStruct(long cPtr);

    public static final native long SetImageInterpretationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Cleanup fires once after owner becomes phantom-reachable; it must not reference owner, or it
     * never fires.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = SetImageInterpretationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 255430).a) {

            Cleaner.create(owner, cleanup);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = SetImageInterpretationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 255431).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization completes; calls
                // to the native methods would then fail when made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {}

        }
    }

    /**
     * All members are static, so instances carry no state and only the hotfix check runs.
     */
    public SetImageInterpretationModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetImageInterpretationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 255432).a) {}
    }
}
