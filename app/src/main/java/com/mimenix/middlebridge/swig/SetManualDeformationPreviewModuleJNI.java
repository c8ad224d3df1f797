/*
 * Declares the native functions behind a request struct, a response struct and one name constant,
 * and loads the middle-bridge library the first time the class is initialized.
 * SetManualDeformationPreviewReqStruct drives the request side: its constructors call new_ and
 * SWIGSmartPtrUpcast and pass their cleanup runnable to registerCleaner, and its deleteByPointer
 * calls delete_. Members with Java bodies first offer the call to changeQuickRedirect through
 * PatchProxy.a, and run their own body only when that field is null or the result's a flag is
 * false.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetManualDeformationPreviewModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native long new_SetManualDeformationPreviewRespStruct();
    public final static native void delete_SetManualDeformationPreviewRespStruct(long j);
    public final static native long SetManualDeformationPreviewRespStruct_SWIGSmartPtrUpcast(long j);
    public final static native String kSetManualDeformationPreview_get();
    public final static native long new_SetManualDeformationPreviewReqStruct();
    /**
     * Accessors share one shape: the struct's native address comes first, then its Java wrapper,
     * and a setter's new value comes last; resource_id, segment_id and material are strings, and
     * action_id is an int.
     */
    public final static native String SetManualDeformationPreviewReqStruct_resource_id_get(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct);
    public final static native void SetManualDeformationPreviewReqStruct_resource_id_set(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct, String str);
    public final static native String SetManualDeformationPreviewReqStruct_segment_id_get(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct);
    public final static native void SetManualDeformationPreviewReqStruct_segment_id_set(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct, String str);
    public final static native String SetManualDeformationPreviewReqStruct_material_get(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct);
    public final static native void SetManualDeformationPreviewReqStruct_material_set(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct, String str);
    /**
     * param is passed by address: the getter returns a native address, and the setter takes a
     * ManualDeformationStepInfo's address together with that object.
     */
    public final static native long SetManualDeformationPreviewReqStruct_param_get(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct);
    public final static native void SetManualDeformationPreviewReqStruct_param_set(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct, long j2, ManualDeformationStepInfo manualDeformationStepInfo);
    public final static native int SetManualDeformationPreviewReqStruct_action_id_get(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct);
    public final static native void SetManualDeformationPreviewReqStruct_action_id_set(long j, SetManualDeformationPreviewReqStruct setManualDeformationPreviewReqStruct, int i);
    public final static native long SetManualDeformationPreviewReqStruct_SWIGSmartPtrUpcast(long j);
    public final static native void delete_SetManualDeformationPreviewReqStruct(long j);

    /**
     * Cleaner.create runs the runnable once ob becomes phantom-reachable, so the runnable must not
     * reference ob, or ob would stay reachable and the cleanup would not run.
     */
    public static void registerCleaner(Object ob, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(ob, runnable, null, changeQuickRedirect2, true, 255875).a) {
            Cleaner.create(ob, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 255876).a) {
            try {
                // A load failure is swallowed, so class initialization still succeeds; the error
                // then appears as an UnsatisfiedLinkError from the first native method called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetManualDeformationPreviewModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 255877).a) {
        }
    }
}
