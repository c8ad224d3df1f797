/*
 * Declares the native entry points from the middle-bridge library that the update wrappers use to
 * create and free native objects and to read or write their fields by address, plus
 * registerCleaner, which ties native cleanup to Java reachability. Each field of the native update
 * parameter has a _get and _set pair. Scalar and string fields cross by value, while nested
 * structures cross as raw addresses that callers wrap themselves. VectorOfDigitalHumanTtsMetaParam
 * has its own size, capacity and element calls. The static initializer loads the library the first
 * time the class is used, which comes before any native call declared here.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateDigitalHumanParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Every accessor takes the raw address together with the Java wrapper that owns it; passing
     * the wrapper keeps it reachable for the whole native call, so its cleaner cannot free the
     * address mid-call. Structure-valued getters like this one return an address for the caller to
     * wrap, as UpdateDigitalHumanReqStruct.getParam does for its own param getter, where 0 becomes
     * null.
     */
    public static final native long UpdateDigitalHumanParam_audio_meta_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    /**
     * Structure setters take the value's address and its Java wrapper together, the way
     * UpdateDigitalHumanReqStruct.setParam passes UpdateDigitalHumanParam.getCPtr plus the object.
     */
    public static final native void UpdateDigitalHumanParam_audio_meta_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, DigitalHumanAudioMetaParam digitalHumanAudioMetaParam);

    public static final native long UpdateDigitalHumanParam_background_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_background_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, DigitalHumanBackgroundParam digitalHumanBackgroundParam);

    public static final native long UpdateDigitalHumanParam_benefit_info_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_benefit_info_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, DigitalHumanBenefitInfoParam digitalHumanBenefitInfoParam);

    public static final native long UpdateDigitalHumanParam_bs_info_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_bs_info_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, DigitalHumanBsInfoParam digitalHumanBsInfoParam);

    /**
     * String fields cross as Java strings, so conversion to the native representation happens on
     * the native side.
     */
    public static final native String UpdateDigitalHumanParam_categoryId_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_categoryId_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native int UpdateDigitalHumanParam_digitalHumanSource_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    /**
     * Integer fields are passed as plain ints with no range check on the Java side before they
     * reach native code.
     */
    public static final native void UpdateDigitalHumanParam_digitalHumanSource_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, int value);

    public static final native String UpdateDigitalHumanParam_digital_human_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_digital_human_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native String UpdateDigitalHumanParam_digital_path_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_digital_path_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native String UpdateDigitalHumanParam_entrance_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_entrance_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native long UpdateDigitalHumanParam_figure_effect_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_figure_effect_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, DigitalHumanFigureEffectParam digitalHumanFigureEffectParam);

    /**
     * Several boolean fields named update_... sit beside data fields with similar names, for
     * example update_model and model; this layer reads and writes each one independently and
     * enforces no link between them.
     */
    public static final native boolean UpdateDigitalHumanParam_has_real_scene_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_has_real_scene_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_ignore_digital_human_linkage_text_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_ignore_digital_human_linkage_text_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native String UpdateDigitalHumanParam_import_type_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_import_type_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native String UpdateDigitalHumanParam_local_task_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_local_task_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native long UpdateDigitalHumanParam_mask_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_mask_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, VideoMaskParam videoMaskParam);

    public static final native int UpdateDigitalHumanParam_model_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_model_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, int value);

    public static final native boolean UpdateDigitalHumanParam_remove_background_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_remove_background_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native String UpdateDigitalHumanParam_resourceId_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_resourceId_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native String UpdateDigitalHumanParam_seg_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_seg_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native int UpdateDigitalHumanParam_subType_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_subType_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, int value);

    public static final native String UpdateDigitalHumanParam_template_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_template_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    public static final native String UpdateDigitalHumanParam_template_name_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_template_name_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, String value);

    /**
     * This field is a vector rather than a single structure: its getter returns the vector's
     * address, which is then used with the VectorOfDigitalHumanTtsMetaParam_* calls below.
     */
    public static final native long UpdateDigitalHumanParam_tts_meta_params_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_tts_meta_params_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam);

    public static final native boolean UpdateDigitalHumanParam_update_audio_meta_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_audio_meta_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_background_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_background_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_benefit_info_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_benefit_info_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_bs_info_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_bs_info_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_digital_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_digital_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_digital_path_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_digital_path_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_has_real_scene_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_has_real_scene_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_local_figure_effect_info_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_local_figure_effect_info_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_mask_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_mask_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_model_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_model_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_task_id_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_task_id_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_tts_meta_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_tts_meta_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_update_video_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_update_video_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native boolean UpdateDigitalHumanParam_use_smart_pack_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_use_smart_pack_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, boolean value);

    public static final native long UpdateDigitalHumanParam_video_param_get(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam);

    public static final native void UpdateDigitalHumanParam_video_param_set(long cPtr, UpdateDigitalHumanParam updateDigitalHumanParam, long valueCPtr, VideoAddParam videoAddParam);

    /**
     * capacity is declared long while doSize is declared int, and index parameters are int, so
     * Java callers work with int sizes and indices.
     */
    public static final native long VectorOfDigitalHumanTtsMetaParam_capacity(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam);

    public static final native void VectorOfDigitalHumanTtsMetaParam_clear(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam);

    /**
     * Two overloads with SWIG-generated suffixes: _SWIG_0 takes only the element, while _SWIG_1
     * also takes an int index.
     */
    public static final native void VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_0(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, long valueCPtr, DigitalHumanTtsMetaParam digitalHumanTtsMetaParam);

    public static final native void VectorOfDigitalHumanTtsMetaParam_doAdd__SWIG_1(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, int index, long valueCPtr, DigitalHumanTtsMetaParam digitalHumanTtsMetaParam);

    /**
     * The element comes back as an address, following the same wrapping convention as the
     * structure getters.
     */
    public static final native long VectorOfDigitalHumanTtsMetaParam_doGet(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, int index);

    /**
     * doRemove and doSet also return long values.
     */
    public static final native long VectorOfDigitalHumanTtsMetaParam_doRemove(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, int index);

    public static final native void VectorOfDigitalHumanTtsMetaParam_doRemoveRange(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, int fromIndex, int toIndex);

    public static final native long VectorOfDigitalHumanTtsMetaParam_doSet(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, int index, long valueCPtr, DigitalHumanTtsMetaParam digitalHumanTtsMetaParam);

    public static final native int VectorOfDigitalHumanTtsMetaParam_doSize(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam);

    public static final native boolean VectorOfDigitalHumanTtsMetaParam_isEmpty(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam);

    /**
     * reserve takes its count as a long, matching the type of capacity.
     */
    public static final native void VectorOfDigitalHumanTtsMetaParam_reserve(long cPtr, VectorOfDigitalHumanTtsMetaParam vectorOfDigitalHumanTtsMetaParam, long count);

    /**
     * Frees a native UpdateDigitalHumanParam. In the shown code it is reached through
     * UpdateDigitalHumanParam.deleteInner from the cleanup wrapper's run, after that run has
     * cleared the owner flag, so each owned address reaches it once.
     */
    public static final native void delete_UpdateDigitalHumanParam(long cPtr);

    public static final native void delete_VectorOfDigitalHumanTtsMetaParam(long cPtr);

    /**
     * Allocates a native UpdateDigitalHumanParam and returns its address.
     * UpdateDigitalHumanParam's no-argument constructor wraps that address with ownership, so the
     * cleaner frees it.
     */
    public static final native long new_UpdateDigitalHumanParam();

    /**
     * Allocator for the vector type, paired with delete_VectorOfDigitalHumanTtsMetaParam.
     */
    public static final native long new_VectorOfDigitalHumanTtsMetaParam();

    // Runs the given cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create keeps only a phantom reference to obj, so the runnable runs after obj is
        // collected and must not itself refer to obj. The wrappers satisfy this by passing a
        // static nested Runnable that holds just an address and a flag. The returned Cleaner is
        // dropped here because sun.misc.Cleaner keeps itself registered until it runs.
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269842).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Runs the first time the class is used, so any call to a native method here, including
        // the new_ allocators, loads the library first. If the redirect reports initialization as
        // handled, loading is skipped.
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269843).a) {
            try {
                // An UnsatisfiedLinkError is caught and ignored, so class initialization completes
                // without the library; the native methods then throw UnsatisfiedLinkError when
                // they are called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The class has only static members, so instances carry no state.
     */
    public UpdateDigitalHumanParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateDigitalHumanParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 269844).a) {
        }
    }
}
