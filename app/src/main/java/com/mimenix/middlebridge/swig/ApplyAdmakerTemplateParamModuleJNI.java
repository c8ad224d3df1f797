/*
 * Declares the native accessors behind ApplyAdmakerTemplateParam: its constructor and destructor,
 * the upcast to its base, and get/set pairs for start_time, end_time, segment_params and
 * template_draft. It also loads the library and registers cleaners.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyAdmakerTemplateParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ApplyAdmakerTemplateParam_SWIGUpcast(long cPtr);

    public static final native long ApplyAdmakerTemplateParam_end_time_get(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam);

    public static final native void ApplyAdmakerTemplateParam_end_time_set(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam, long endTime);

    /**
     * The vector is returned as a raw pointer; the setter takes both the vector's pointer and its
     * Java wrapper.
     */
    public static final native long ApplyAdmakerTemplateParam_segment_params_get(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam);

    public static final native void ApplyAdmakerTemplateParam_segment_params_set(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam, long segmentParamsPtr, VectorOfAdmakerSegmentParam vectorOfAdmakerSegmentParam);

    public static final native long ApplyAdmakerTemplateParam_start_time_get(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam);

    public static final native void ApplyAdmakerTemplateParam_start_time_set(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam, long startTime);

    /**
     * template_draft crosses the boundary as a Java String in both directions.
     */
    public static final native String ApplyAdmakerTemplateParam_template_draft_get(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam);

    public static final native void ApplyAdmakerTemplateParam_template_draft_set(long cPtr, ApplyAdmakerTemplateParam applyAdmakerTemplateParam, String templateDraft);

    public static final native void delete_ApplyAdmakerTemplateParam(long cPtr);

    public static final native long new_ApplyAdmakerTemplateParam();

    static {
        // Runs once at class initialization, before any native method here can be called, unless
        // changeQuickRedirect is set and the PatchProxy result reports true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189546).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Ignored here; native calls fail later if the library is missing.
            }
        }
    }

    /**
     * Cleaner.create calls the runnable once obj is phantom reachable, so the runnable must not
     * hold a reference to obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189545).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public ApplyAdmakerTemplateParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189547).a) {
            return;
        }
    }
}
