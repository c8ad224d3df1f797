/*
 * Declares the native functions for a request struct and a response struct, plus a getter for one
 * name constant, and loads the middle-bridge library during class initialization.
 * SetManualDeformationStateReqStruct uses the new_, SWIGSmartPtrUpcast and delete_ request entries
 * and registerCleaner to manage native lifetime. Methods with Java bodies defer to
 * changeQuickRedirect through PatchProxy.a whenever that field is set and the result's a flag
 * comes back true.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationStateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_SetManualDeformationStateRespStruct();
    public final static native void delete_SetManualDeformationStateRespStruct(long j);
    public final static native long SetManualDeformationStateRespStruct_SWIGSmartPtrUpcast(long j);
    public final static native String kSetManualDeformationState_get();
    public final static native long new_SetManualDeformationStateReqStruct();
    /**
     * Each accessor takes the native address first and the owning Java wrapper second; setters
     * append the value, and the resource_id, segment_id and material fields are strings.
     */
    public final static native String SetManualDeformationStateReqStruct_resource_id_get(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct);
    public final static native void SetManualDeformationStateReqStruct_resource_id_set(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct, String str);
    public final static native String SetManualDeformationStateReqStruct_segment_id_get(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct);
    public final static native void SetManualDeformationStateReqStruct_segment_id_set(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct, String str);
    public final static native String SetManualDeformationStateReqStruct_material_get(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct);
    public final static native void SetManualDeformationStateReqStruct_material_set(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct, String str);
    /**
     * param crosses as an address: get returns one, and set takes a
     * ManualDeformationStateInputParam's address along with the object.
     */
    public final static native long SetManualDeformationStateReqStruct_param_get(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct);
    public final static native void SetManualDeformationStateReqStruct_param_set(long j, SetManualDeformationStateReqStruct setManualDeformationStateReqStruct, long j2, ManualDeformationStateInputParam manualDeformationStateInputParam);
    public final static native long SetManualDeformationStateReqStruct_SWIGSmartPtrUpcast(long j);
    public final static native void delete_SetManualDeformationStateReqStruct(long j);

    /**
     * The runnable runs after ob is only phantom-reachable, so it must not hold ob.
     */
    public static void registerCleaner(Object ob, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ob, runnable, null, changeQuickRedirect2, true, 255908).a) {
            Cleaner.create(ob, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 255909).a) {
            try {
                // UnsatisfiedLinkError is ignored here; native calls then fail with that error
                // when they are invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetManualDeformationStateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255910).a) {
        }
    }
}
