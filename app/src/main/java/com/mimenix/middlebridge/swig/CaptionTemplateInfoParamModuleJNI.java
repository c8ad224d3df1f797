/*
 * Declares the native accessors for CaptionTemplateInfoParam's fields, one get/set pair per field,
 * plus allocation, deletion and the upcast to its base type. Each accessor takes the raw pointer
 * and the Java wrapper. The string fields and is_new cross as Java types, and source_platform
 * crosses as an int. The static initializer loads the shared library once. registerCleaner ties a
 * cleanup action to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CaptionTemplateInfoParamModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns cPtr converted to the base ActionParam type, which the wrapper's constructor hands
     * to its superclass.
     */
    public static final native long CaptionTemplateInfoParam_SWIGUpcast(long cPtr);

    /**
     * No Java field caches these values; every get and set goes through the native struct
     * addressed by cPtr, so a wrapper whose pointer is 0 must not be read.
     */
    public static final native String CaptionTemplateInfoParam_category_id_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_category_id_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    public static final native String CaptionTemplateInfoParam_category_name_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_category_name_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    public static final native String CaptionTemplateInfoParam_effect_id_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_effect_id_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    /**
     * is_new is the only boolean field in the block.
     */
    public static final native boolean CaptionTemplateInfoParam_is_new_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_is_new_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, boolean value);

    public static final native String CaptionTemplateInfoParam_path_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_path_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    public static final native String CaptionTemplateInfoParam_resource_id_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_resource_id_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    public static final native String CaptionTemplateInfoParam_resource_name_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_resource_name_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, String value);

    /**
     * source_platform is the only int field, and no range is checked on the Java side before a
     * value is written.
     */
    public static final native int CaptionTemplateInfoParam_source_platform_get(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam);

    public static final native void CaptionTemplateInfoParam_source_platform_set(long cPtr, CaptionTemplateInfoParam captionTemplateInfoParam, int value);

    /**
     * Reached from CaptionTemplateInfoParam.deleteNative, whose cleanup wrapper clears its flags
     * so an owned pointer is freed at most once.
     */
    public static final native void delete_CaptionTemplateInfoParam(long cPtr);

    /**
     * Allocates a fresh native struct; the no-argument wrapper constructor takes ownership of the
     * result by passing true.
     */
    public static final native long new_CaptionTemplateInfoParam();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 200719).a) {
            return;
        }
        // The action runs once after obj becomes phantom-reachable, and it must not hold obj
        // itself.
        Cleaner.create(obj, runnable);
    }

    public CaptionTemplateInfoParamModuleJNI() {
        if (quickRedirect != null && PatchProxy.a(this, quickRedirect, false, 200721).a) {
            // hotfix hook only; nothing else to do
        }
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 200720).a) {
            try {
                // A missing library is not reported here; it surfaces as UnsatisfiedLinkError on
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
