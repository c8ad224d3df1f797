/*
 * Declares the native entry points for the template-resources result record and the types it
 * contains, and loads the native library that implements them. Each field accessor takes the raw
 * pointer plus the owning Java object, and gets or sets a scalar, a string or, for nested structs
 * and vectors, another raw pointer. The new_ functions return freshly allocated pointers and the
 * delete_ functions free them; the Java handle classes pass these pointers around and own them.
 * registerCleaner attaches a handle's cleanup Runnable to the JVM Cleaner, so native memory is
 * released when a handle becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetResourcesFromDigitalHumanTemplateResultModuleJNI {
    /**
     * When non-null, the static initializer, the constructor and registerCleaner first offer their
     * call to PatchProxy and skip their own body if the proxy reports it handled.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Slot info accessors come in get/set pairs for height, track id, the x and y transform and
     * width. All are double except the track id, which is a String. The Java object passed next to
     * the pointer stays reachable for the whole native call, so its Cleaner cannot free the memory
     * mid-call.
     */
    public static final native double DigitalHumanTemplateSlotInfo_height_get(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void DigitalHumanTemplateSlotInfo_height_set(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo, double value);

    public static final native String DigitalHumanTemplateSlotInfo_track_id_get(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void DigitalHumanTemplateSlotInfo_track_id_set(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo, String value);

    public static final native double DigitalHumanTemplateSlotInfo_transform_x_get(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void DigitalHumanTemplateSlotInfo_transform_x_set(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo, double value);

    public static final native double DigitalHumanTemplateSlotInfo_transform_y_get(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void DigitalHumanTemplateSlotInfo_transform_y_set(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo, double value);

    public static final native double DigitalHumanTemplateSlotInfo_width_get(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void DigitalHumanTemplateSlotInfo_width_set(long cPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo, double value);

    /**
     * Scalar and string fields of the result record: canvas size, code and template_default_style
     * are int, the identifiers, msg and style are String, and the scale and transform values are
     * double.
     */
    public static final native int GetResourcesFromDigitalHumanTemplateResult_canvas_height_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_canvas_height_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, int value);

    public static final native int GetResourcesFromDigitalHumanTemplateResult_canvas_width_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_canvas_width_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, int value);

    public static final native int GetResourcesFromDigitalHumanTemplateResult_code_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_code_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, int value);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_digital_human_category_id_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_category_id_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_digital_human_group_id_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_group_id_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_digital_human_id_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_id_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_digital_human_resource_id_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_resource_id_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    public static final native double GetResourcesFromDigitalHumanTemplateResult_digital_human_scale_x_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_scale_x_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, double value);

    public static final native double GetResourcesFromDigitalHumanTemplateResult_digital_human_scale_y_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_scale_y_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, double value);

    public static final native double GetResourcesFromDigitalHumanTemplateResult_digital_human_transform_x_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_transform_x_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, double value);

    public static final native double GetResourcesFromDigitalHumanTemplateResult_digital_human_transform_y_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_digital_human_transform_y_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, double value);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_msg_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_msg_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    /**
     * Nested struct and vector fields cross as pointers. The getter returns a long, and the setter
     * takes the value's pointer together with its Java wrapper, which is kept reachable during the
     * copy just as the target is.
     */
    public static final native long GetResourcesFromDigitalHumanTemplateResult_packaging_arguments_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_packaging_arguments_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, long valueCPtr, PackagingArguments packagingArguments);

    /**
     * resources and subtitle_depend_resources share the VectorOfEffectFetchParam type, while
     * subtitles_resource is a single EffectFetchParam.
     */
    public static final native long GetResourcesFromDigitalHumanTemplateResult_resources_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_resources_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, long valueCPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native long GetResourcesFromDigitalHumanTemplateResult_slot_infos_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_slot_infos_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, long valueCPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo);

    public static final native String GetResourcesFromDigitalHumanTemplateResult_style_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_style_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, String value);

    public static final native long GetResourcesFromDigitalHumanTemplateResult_subtitle_depend_resources_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_subtitle_depend_resources_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, long valueCPtr, VectorOfEffectFetchParam vectorOfEffectFetchParam);

    public static final native long GetResourcesFromDigitalHumanTemplateResult_subtitles_resource_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_subtitles_resource_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, long valueCPtr, EffectFetchParam effectFetchParam);

    public static final native int GetResourcesFromDigitalHumanTemplateResult_template_default_style_get(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult);

    public static final native void GetResourcesFromDigitalHumanTemplateResult_template_default_style_set(long cPtr, GetResourcesFromDigitalHumanTemplateResult getResourcesFromDigitalHumanTemplateResult, int value);

    /**
     * PackagingArguments consists of five boolean switches, each read and written through its own
     * get/set pair.
     */
    public static final native boolean PackagingArguments_facial_effects_on_get(long cPtr, PackagingArguments packagingArguments);

    public static final native void PackagingArguments_facial_effects_on_set(long cPtr, PackagingArguments packagingArguments, boolean value);

    public static final native boolean PackagingArguments_sound_effects_on_get(long cPtr, PackagingArguments packagingArguments);

    public static final native void PackagingArguments_sound_effects_on_set(long cPtr, PackagingArguments packagingArguments, boolean value);

    public static final native boolean PackagingArguments_stickers_on_get(long cPtr, PackagingArguments packagingArguments);

    public static final native void PackagingArguments_stickers_on_set(long cPtr, PackagingArguments packagingArguments, boolean value);

    public static final native boolean PackagingArguments_text_templates_on_get(long cPtr, PackagingArguments packagingArguments);

    public static final native void PackagingArguments_text_templates_on_set(long cPtr, PackagingArguments packagingArguments, boolean value);

    public static final native boolean PackagingArguments_video_effects_on_get(long cPtr, PackagingArguments packagingArguments);

    public static final native void PackagingArguments_video_effects_on_set(long cPtr, PackagingArguments packagingArguments, boolean value);

    /**
     * Backing calls for the slot info vector wrapper. Indices, sizes and removal ranges are int,
     * while capacity and reserve use long counts.
     */
    public static final native long VectorOfDigitalHumanTemplateSlotInfo_capacity(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo);

    public static final native void VectorOfDigitalHumanTemplateSlotInfo_clear(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo);

    /**
     * Two overloads of the add call: __SWIG_0 takes only the element pointer, and __SWIG_1 also
     * takes an int index before it.
     */
    public static final native void VectorOfDigitalHumanTemplateSlotInfo_doAdd__SWIG_0(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, long elementCPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native void VectorOfDigitalHumanTemplateSlotInfo_doAdd__SWIG_1(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, int index, long elementCPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    /**
     * doGet, doRemove and doSet each return a long pointer, so callers get native addresses back
     * rather than Java objects.
     */
    public static final native long VectorOfDigitalHumanTemplateSlotInfo_doGet(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, int index);

    public static final native long VectorOfDigitalHumanTemplateSlotInfo_doRemove(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, int index);

    public static final native void VectorOfDigitalHumanTemplateSlotInfo_doRemoveRange(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, int fromIndex, int toIndex);

    public static final native long VectorOfDigitalHumanTemplateSlotInfo_doSet(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, int index, long elementCPtr, DigitalHumanTemplateSlotInfo digitalHumanTemplateSlotInfo);

    public static final native int VectorOfDigitalHumanTemplateSlotInfo_doSize(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo);

    public static final native boolean VectorOfDigitalHumanTemplateSlotInfo_isEmpty(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo);

    public static final native void VectorOfDigitalHumanTemplateSlotInfo_reserve(long cPtr, VectorOfDigitalHumanTemplateSlotInfo vectorOfDigitalHumanTemplateSlotInfo, long count);

    /**
     * Destructors take only the pointer, with no Java object, so they can run from a Cleaner
     * action after the handle is gone. GetResourcesFromDigitalHumanTemplateResult.deleteNative
     * calls the result one.
     */
    public static final native void delete_DigitalHumanTemplateSlotInfo(long cPtr);

    public static final native void delete_GetResourcesFromDigitalHumanTemplateResult(long cPtr);

    public static final native void delete_PackagingArguments(long cPtr);

    public static final native void delete_VectorOfDigitalHumanTemplateSlotInfo(long cPtr);

    /**
     * Constructors return the address of a newly allocated object.
     * GetResourcesFromDigitalHumanTemplateResult's default constructor passes its result on with
     * ownership true.
     */
    public static final native long new_DigitalHumanTemplateSlotInfo();

    public static final native long new_GetResourcesFromDigitalHumanTemplateResult();

    public static final native long new_PackagingArguments();

    public static final native long new_VectorOfDigitalHumanTemplateSlotInfo();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // The library is loaded once, during class initialization, unless the redirect handles
        // this step.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 218816).a) {
            try {
                // An UnsatisfiedLinkError here is swallowed, so class initialization still
                // succeeds. A missing library then shows up as UnsatisfiedLinkError on the first
                // call to any native method in this class.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Instances carry no state, since every member used by the handles is static.
     */
    public GetResourcesFromDigitalHumanTemplateResultModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxyResult proxy = PatchProxy.a(this, changeQuickRedirect, false, 218817);
            if (proxy.a) {
                return;
            }
        }
    }

    /**
     * Called by the handle constructors right after they create an owning cleanup action. If the
     * redirect handles the call, no Cleaner is registered and the native memory is freed only by
     * an explicit delete().
     */
    public static void registerCleaner(Object javaObject, Runnable action) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(javaObject, action, null, changeQuickRedirect, true, 218815).a) {
            // Cleaner.create runs the action on a JVM thread once javaObject becomes
            // phantom-reachable. The action must not reference javaObject, or it would never be
            // collected. The returned Cleaner is not stored, since it remains registered until it
            // runs.
            Cleaner.create(javaObject, action);
        }
    }
}
