/*
 * Declares the native entry points for a parameter record whose fields are an animation, caption,
 * clip, placeholder flag, query, segment id, source, url and video, each read and written through
 * a get/set pair. Every accessor takes the record's raw address together with its Java wrapper,
 * and object-valued fields cross as another raw address rather than as a Java object. The static
 * initializer loads the "middle-bridge" library so these calls can link. registerCleaner ties a
 * release action to the moment a Java object stops being reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTextToVideoMaterialParamModuleJNI {
    /**
     * Hotfix redirect slot; while it is null, every method here runs its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts an address of this record into an address of its base type, for passing to a
     * base-class wrapper.
     */
    public static final native long ReplaceTextToVideoMaterialParam_SWIGUpcast(long cPtr);

    /**
     * Returns the address of the nested animation value rather than a Java copy, and the caller
     * wraps it.
     */
    public static final native long ReplaceTextToVideoMaterialParam_animation_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_animation_set(long cPtr, ReplaceTextToVideoMaterialParam param, long valueCPtr, AnimMaterialParam value);

    public static final native String ReplaceTextToVideoMaterialParam_caption_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_caption_set(long cPtr, ReplaceTextToVideoMaterialParam param, String value);

    public static final native long ReplaceTextToVideoMaterialParam_clip_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_clip_set(long cPtr, ReplaceTextToVideoMaterialParam param, long valueCPtr, ClipParam value);

    public static final native boolean ReplaceTextToVideoMaterialParam_is_placeholder_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_is_placeholder_set(long cPtr, ReplaceTextToVideoMaterialParam param, boolean value);

    public static final native String ReplaceTextToVideoMaterialParam_query_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_query_set(long cPtr, ReplaceTextToVideoMaterialParam param, String value);

    public static final native String ReplaceTextToVideoMaterialParam_seg_id_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_seg_id_set(long cPtr, ReplaceTextToVideoMaterialParam param, String value);

    /**
     * The source field crosses the boundary as a plain int.
     */
    public static final native int ReplaceTextToVideoMaterialParam_source_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_source_set(long cPtr, ReplaceTextToVideoMaterialParam param, int value);

    public static final native String ReplaceTextToVideoMaterialParam_url_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_url_set(long cPtr, ReplaceTextToVideoMaterialParam param, String value);

    public static final native long ReplaceTextToVideoMaterialParam_video_get(long cPtr, ReplaceTextToVideoMaterialParam param);

    public static final native void ReplaceTextToVideoMaterialParam_video_set(long cPtr, ReplaceTextToVideoMaterialParam param, long valueCPtr, VideoParam value);

    /**
     * Frees a record made by new_ReplaceTextToVideoMaterialParam, so the address must not be used
     * again afterward.
     */
    public static final native void delete_ReplaceTextToVideoMaterialParam(long cPtr);

    public static final native long new_ReplaceTextToVideoMaterialParam();

    static {
        // A load failure is swallowed, so class initialization still succeeds and the link error
        // only appears at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246473).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceTextToVideoMaterialParamModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 246474).a) {
        }
    }

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * not hold obj or it never fires.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246472).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
