/*
 * Declares native functions for a manual-deformation recovery request and response, and for a
 * native vector of ManualAlgorithmInfo. Request fields are read and written through get/set pairs.
 * String fields pass the value directly, while struct-typed fields (algorithm list, brush state,
 * deformation state input, preset info) pass a raw pointer plus the Java wrapper that holds it.
 * The vector functions give indexed list access: add, get, set, remove, remove range, size, clear,
 * isEmpty, capacity and reserve. registerCleaner attaches cleanup to an object, and the static
 * block loads middle-bridge on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecoverManualDeformationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RecoverManualDeformationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Struct-typed getters return only a long pointer, not a Java object, so a caller must wrap
     * the value before using it.
     */
    public static final native long RecoverManualDeformationReqStruct_algorithm_list_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    /**
     * Struct setters take both the pointer and the wrapper object. Passing the object as an
     * argument keeps it reachable for the length of the native call, so its cleaner cannot free
     * the pointer mid-call.
     */
    public static final native void RecoverManualDeformationReqStruct_algorithm_list_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, long valuePtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native long RecoverManualDeformationReqStruct_brush_state_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_brush_state_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, long valuePtr, ManualBrushStateParam manualBrushStateParam);

    public static final native long RecoverManualDeformationReqStruct_deformation_state_input_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_deformation_state_input_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, long valuePtr, ManualDeformationStateInputParam manualDeformationStateInputParam);

    /**
     * String fields such as this path cross JNI as Java strings, with no separate pointer
     * argument.
     */
    public static final native String RecoverManualDeformationReqStruct_face_recognition_algorithm_path_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_face_recognition_algorithm_path_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, String value);

    public static final native String RecoverManualDeformationReqStruct_material_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_material_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, String value);

    public static final native long RecoverManualDeformationReqStruct_preset_info_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_preset_info_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, long valuePtr, ManualAlgorithmPresetInfo manualAlgorithmPresetInfo);

    public static final native String RecoverManualDeformationReqStruct_resource_id_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_resource_id_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, String value);

    public static final native String RecoverManualDeformationReqStruct_segment_id_get(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct);

    public static final native void RecoverManualDeformationReqStruct_segment_id_set(long cPtr, RecoverManualDeformationReqStruct recoverManualDeformationReqStruct, String value);

    public static final native long RecoverManualDeformationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long VectorOfManualAlgorithmInfo_capacity(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_clear(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    /**
     * The two doAdd overloads differ only in that the second takes an int index before the value.
     */
    public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_0(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, long valuePtr, ManualAlgorithmInfo manualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_doAdd__SWIG_1(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index, long valuePtr, ManualAlgorithmInfo manualAlgorithmInfo);

    /**
     * Indexed calls take an int index and doSize returns an int, while capacity and reserve use
     * long.
     */
    public static final native long VectorOfManualAlgorithmInfo_doGet(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index);

    public static final native long VectorOfManualAlgorithmInfo_doRemove(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index);

    /**
     * Takes two int bounds, fromIndex and toIndex, alongside the vector's pointer and wrapper.
     */
    public static final native void VectorOfManualAlgorithmInfo_doRemoveRange(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int fromIndex, int toIndex);

    public static final native long VectorOfManualAlgorithmInfo_doSet(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, int index, long valuePtr, ManualAlgorithmInfo manualAlgorithmInfo);

    public static final native int VectorOfManualAlgorithmInfo_doSize(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native boolean VectorOfManualAlgorithmInfo_isEmpty(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo);

    public static final native void VectorOfManualAlgorithmInfo_reserve(long cPtr, VectorOfManualAlgorithmInfo vectorOfManualAlgorithmInfo, long count);

    /**
     * Delete functions take only the pointer, since cleanup code such as CustomCleanupWrapper.run
     * calls them with no wrapper object.
     */
    public static final native void delete_RecoverManualDeformationReqStruct(long cPtr);

    public static final native void delete_RecoverManualDeformationRespStruct(long cPtr);

    public static final native void delete_VectorOfManualAlgorithmInfo(long cPtr);

    /**
     * Reads a string from the native library and needs no object pointer.
     */
    public static final native String kRecoverManualDeformation_get();

    /**
     * Constructors return a bare pointer; a Java wrapper built with ownership set to true takes
     * over freeing it.
     */
    public static final native long new_RecoverManualDeformationReqStruct();

    public static final native long new_RecoverManualDeformationRespStruct();

    public static final native long new_VectorOfManualAlgorithmInfo();

    /**
     * Cleaner.create runs the runnable once obj is phantom-reachable. The created Cleaner is kept
     * by the Cleaner class, so its return value need not be stored.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241162).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Loads middle-bridge unless the PatchProxy check succeeds, and ignores an
        // UnsatisfiedLinkError so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241163).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecoverManualDeformationModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241164).a) {
        }
    }
}
