/*
 * Declares the JNI entry points behind the manual deformation state request and response wrappers.
 * Each struct has allocation, deletion and a pointer upcast. The request struct has a string
 * field, and the response struct has a nested output-parameter field. The middle-bridge library is
 * loaded once in the static initializer, before any native method is used. registerCleaner lets
 * the wrappers tie freeing their native memory to the reachability of the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetManualDeformationStateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long GetManualDeformationStateReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Passing the wrapper with its pointer keeps it reachable during the native call, so its
     * cleaner cannot release the struct underneath it.
     */
    public static final native String GetManualDeformationStateReqStruct_segment_id_get(long j, GetManualDeformationStateReqStruct getManualDeformationStateReqStruct);

    public static final native void GetManualDeformationStateReqStruct_segment_id_set(long j, GetManualDeformationStateReqStruct getManualDeformationStateReqStruct, String str);

    public static final native long GetManualDeformationStateRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Returns a raw pointer, not a wrapper object; the setter takes both the pointer and the
     * ManualDeformationStateOutPutParam wrapper it belongs to.
     */
    public static final native long GetManualDeformationStateRespStruct_manual_deformation_state_output_param_get(long j, GetManualDeformationStateRespStruct getManualDeformationStateRespStruct);

    public static final native void GetManualDeformationStateRespStruct_manual_deformation_state_output_param_set(long j, GetManualDeformationStateRespStruct getManualDeformationStateRespStruct, long j2, ManualDeformationStateOutPutParam manualDeformationStateOutPutParam);

    public static final native void delete_GetManualDeformationStateReqStruct(long j);

    public static final native void delete_GetManualDeformationStateRespStruct(long j);

    public static final native String kGetManualDeformationState_get();

    public static final native long new_GetManualDeformationStateReqStruct();

    public static final native long new_GetManualDeformationStateRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 217587).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so later native calls throw it
                // instead of class initialization failing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public GetManualDeformationStateModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 217588).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 217586).a) {
            return;
        }
        // The runnable fires once obj is phantom reachable; it must not hold obj, or that never
        // happens.
        Cleaner.create(obj, runnable);
    }
}
