/*
 * Declares the native entry points that the preview-watermark request wrappers use to create,
 * free, upcast and read or write fields of their native structs, and loads the "middle-bridge"
 * library that implements them. Wrapper classes hold a raw native pointer as a long and pass it
 * back to these methods, so all state lives on the native side. A native object comes from one of
 * the new_ methods and is released through the matching delete_ method. registerCleaner ties that
 * release to garbage collection of the owning Java wrapper. Every Java-bodied method first checks
 * the static changeQuickRedirect hook and skips its body when PatchProxy.a reports the call
 * handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddPreviewWatermarkTemplateModuleJNI {
    /**
     * Static hook that every method here consults before running its body; while it is null, the
     * normal code path always runs.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the pointer that AddPreviewWatermarkTemplateReqStruct hands to its ReqStruct
     * superclass constructor, so the base wrapper and the derived wrapper each keep their own
     * pointer to the same native request.
     */
    public static final native long AddPreviewWatermarkTemplateReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native pointer rather than a Java object. Passing the wrapper next to its
     * pointer keeps the wrapper reachable for the whole native call, so its cleaner cannot free
     * the pointer mid-call.
     */
    public static final native long AddPreviewWatermarkTemplateReqStruct_templateWatermarkInfo_get(long cPtr, AddPreviewWatermarkTemplateReqStruct addPreviewWatermarkTemplateReqStruct);

    /**
     * Takes both the pointer and the Java object of the value being stored, following the same
     * pointer-plus-owner pattern as the getter.
     */
    public static final native void AddPreviewWatermarkTemplateReqStruct_templateWatermarkInfo_set(long cPtr, AddPreviewWatermarkTemplateReqStruct addPreviewWatermarkTemplateReqStruct, long infoCPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native long AddPreviewWatermarkTemplateRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The double getters and setters below read and write numeric watermark layout fields in place
     * on the native struct; nothing is cached on the Java side, so each call crosses into native
     * code.
     */
    public static final native double TemplateSearchWatermarkInfo_horizontal_interval_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_horizontal_interval_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native double TemplateSearchWatermarkInfo_horizontal_spacing_textSticker_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_horizontal_spacing_textSticker_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    /**
     * String accessors convert between Java strings and native strings on every call; the returned
     * String is a fresh Java object, not a view of native memory.
     */
    public static final native String TemplateSearchWatermarkInfo_left_sticker_path_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_left_sticker_path_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, String value);

    public static final native String TemplateSearchWatermarkInfo_right_sticker_path_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_right_sticker_path_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, String value);

    public static final native double TemplateSearchWatermarkInfo_scale_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_scale_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native double TemplateSearchWatermarkInfo_sticker_height_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_sticker_height_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native double TemplateSearchWatermarkInfo_sticker_width_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_sticker_width_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native String TemplateSearchWatermarkInfo_text_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native double TemplateSearchWatermarkInfo_text_height_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_text_height_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native void TemplateSearchWatermarkInfo_text_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, String value);

    public static final native double TemplateSearchWatermarkInfo_text_width_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_text_width_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    /**
     * Time-range fields travel as Java long values, unlike the double layout fields above.
     */
    public static final native long TemplateSearchWatermarkInfo_time_range_duration_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_time_range_duration_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, long value);

    public static final native long TemplateSearchWatermarkInfo_time_range_start_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_time_range_start_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, long value);

    public static final native double TemplateSearchWatermarkInfo_vertical_interval_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_vertical_interval_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    public static final native double TemplateSearchWatermarkInfo_vertical_spacing_textSticker_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_vertical_spacing_textSticker_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, double value);

    /**
     * Also a long, like the time-range fields, rather than a double.
     */
    public static final native long TemplateSearchWatermarkInfo_watermark_position_change_interval_get(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo);

    public static final native void TemplateSearchWatermarkInfo_watermark_position_change_interval_set(long cPtr, TemplateSearchWatermarkInfo templateSearchWatermarkInfo, long value);

    /**
     * Frees a native request; the wrappers call it only while they still own the pointer, then
     * zero their copy so it is not freed twice.
     */
    public static final native void delete_AddPreviewWatermarkTemplateReqStruct(long cPtr);

    public static final native void delete_AddPreviewWatermarkTemplateRespStruct(long cPtr);

    public static final native void delete_TemplateSearchWatermarkInfo(long cPtr);

    /**
     * Returns a string constant defined by the native library; the Java side never builds it
     * itself.
     */
    public static final native String kAddPreviewWatermarkTemplate_get();

    /**
     * Allocates a native request and returns its pointer; the caller becomes responsible for
     * calling the matching delete_ method exactly once.
     */
    public static final native long new_AddPreviewWatermarkTemplateReqStruct();

    public static final native long new_AddPreviewWatermarkTemplateRespStruct();

    public static final native long new_TemplateSearchWatermarkInfo();

    /**
     * Used by the owning wrappers to have the runnable free the native object once the wrapper is
     * only phantom-reachable. The runnable must not reference obj, or obj would never become
     * unreachable and the cleanup would never run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185951).a) {
            return;
        }
        // Cleaner.create registers the pair with the JVM's reference handling; the returned
        // Cleaner is not kept, so cleanup cannot be triggered early through it.
        Cleaner.create(obj, runnable);
    }

    /**
     * Has no fields to set up, since every useful member here is static.
     */
    public AddPreviewWatermarkTemplateModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 185953).a) {
            return;
        }
    }

    static {
        // Runs once when the class is initialised, before any native method here can be linked.
        ChangeQuickRedirect changeQuickRedirect = AddPreviewWatermarkTemplateModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185952).a) {
            try {
                // A load failure is caught and ignored, so it shows up only later as an
                // UnsatisfiedLinkError from the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
