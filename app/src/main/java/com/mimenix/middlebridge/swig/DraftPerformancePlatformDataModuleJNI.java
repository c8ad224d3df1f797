/*
 * Declares the native accessors for DraftPerformancePlatformData: a getter and setter for each of
 * its eleven fields, plus creation and deletion of the record. Each accessor takes the record's
 * raw pointer and its Java wrapper, and every field value crosses as a Java long. The static block
 * loads middle-bridge on class initialisation, swallowing a load failure.
 * DraftPerformancePlatformData's constructor uses registerCleaner to hand the record to
 * deleteNative when the wrapper is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

/**
 * Only the static members do any work; instances carry no state.
 */
public class DraftPerformancePlatformDataModuleJNI {
    public static ChangeQuickRedirect hotfixRedirect;

    public DraftPerformancePlatformDataModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 209278).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        // If loading fails, the error is caught here and the native methods below then throw
        // UnsatisfiedLinkError when first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 209277).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable runs once, after obj becomes phantom-reachable, and must not reference obj or
     * it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = hotfixRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 209276).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * These getters return the field value itself as a long, not a pointer, unlike the record
     * getters in DraftPerformanceDataModuleJNI; each setter writes value straight into the field.
     */
    public static final native long DraftPerformancePlatformData_perf_combination_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_combination_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_combination_time_sum_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_combination_time_sum_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_compiled_combination_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_compiled_combination_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_completed_ai_avatar_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_completed_ai_avatar_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_invisible_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_invisible_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_loading_ai_avatar_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_loading_ai_avatar_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_motion_blur_compiling_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_motion_blur_compiling_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_unuse_agency_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_unuse_agency_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    /**
     * The Java method names follow the native spelling exactly, such as use_multi_camera_cnt
     * beside using_agency_count; renaming one here without the native export it binds to breaks
     * the link.
     */
    public static final native long DraftPerformancePlatformData_perf_use_multi_camera_cnt_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_use_multi_camera_cnt_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_using_agency_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_using_agency_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    public static final native long DraftPerformancePlatformData_perf_using_remux_count_get(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData);

    public static final native void DraftPerformancePlatformData_perf_using_remux_count_set(long cPtr, DraftPerformancePlatformData draftPerformancePlatformData, long value);

    /**
     * Called from DraftPerformancePlatformData.deleteNative, which the owning wrapper's cleanup
     * runnable reaches at most once per pointer.
     */
    public static final native void delete_DraftPerformancePlatformData(long cPtr);

    /**
     * Called by the no-argument DraftPerformancePlatformData constructor, which takes ownership of
     * the returned pointer.
     */
    public static final native long new_DraftPerformancePlatformData();
}
