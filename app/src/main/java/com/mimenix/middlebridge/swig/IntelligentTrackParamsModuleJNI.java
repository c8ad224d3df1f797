/*
 * Declares the static native entry points for two native structures,
 * IntelligentKeyframeTrackParams and VECommonParam, plus a helper that ties a cleanup action to a
 * Java object's lifetime. Each field is exposed as a get/set pair that takes the native pointer as
 * a long together with the Java wrapper object. The new_ functions return a fresh native pointer,
 * and the delete_ functions free one. A wrapper class calls new_ in its constructor, hands a
 * cleanup runnable to setupCleanup, and reaches delete_ from that runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class IntelligentTrackParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Cleaner.create keeps the cleaner reachable and runs the runnable once obj is only phantom
     * reachable. The runnable must not reference obj, or obj never becomes unreachable and cleanup
     * never happens. Nothing is registered when the hook takes the call.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = IntelligentTrackParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 224921).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * String fields cross as Java strings. Each getter reads the field of the structure at cPtr,
     * and each setter writes str into it.
     */
    public static final native String IntelligentKeyframeTrackParams_algorithmConfigJsonPath_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_algorithmConfigJsonPath_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String IntelligentKeyframeTrackParams_keyframe_positionX_id_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_keyframe_positionX_id_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String IntelligentKeyframeTrackParams_keyframe_positionY_id_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_keyframe_positionY_id_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String IntelligentKeyframeTrackParams_material_id_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_material_id_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String IntelligentKeyframeTrackParams_segment_id_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_segment_id_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String IntelligentKeyframeTrackParams_target_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_target_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    /**
     * timeoffset is carried as a Java long in both directions.
     */
    public static final native long IntelligentKeyframeTrackParams_timeoffset_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_timeoffset_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, long value);

    public static final native String IntelligentKeyframeTrackParams_videoPath_get(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams);

    public static final native void IntelligentKeyframeTrackParams_videoPath_set(long cPtr, IntelligentKeyframeTrackParams intelligentKeyframeTrackParams, String str);

    public static final native String VECommonParam_algorithmConfigJsonPath_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_algorithmConfigJsonPath_set(long cPtr, VECommonParam commonParam, String str);

    public static final native String VECommonParam_applicationName_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_applicationName_set(long cPtr, VECommonParam commonParam, String str);

    public static final native String VECommonParam_cacheDir_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_cacheDir_set(long cPtr, VECommonParam commonParam, String str);

    /**
     * start and end are exchanged as Java long values, and extractFrameFPS as an int.
     */
    public static final native long VECommonParam_end_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_end_set(long cPtr, VECommonParam commonParam, long value);

    public static final native int VECommonParam_extractFrameFPS_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_extractFrameFPS_set(long cPtr, VECommonParam commonParam, int value);

    public static final native long VECommonParam_start_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_start_set(long cPtr, VECommonParam commonParam, long value);

    public static final native String VECommonParam_target_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_target_set(long cPtr, VECommonParam commonParam, String str);

    public static final native String VECommonParam_videoPath_get(long cPtr, VECommonParam commonParam);

    public static final native void VECommonParam_videoPath_set(long cPtr, VECommonParam commonParam, String str);

    /**
     * In the shown wrapper, this is reached through deleteInner from the cleanup runnable, which
     * first checks that the pointer is nonzero and owned.
     */
    public static final native void delete_IntelligentKeyframeTrackParams(long cPtr);

    public static final native void delete_VECommonParam(long cPtr);

    /**
     * Returns the address of a newly allocated native object as a long, which the wrapper
     * constructor adopts with ownership.
     */
    public static final native long new_IntelligentKeyframeTrackParams();

    public static final native long new_VECommonParam();

    /**
     * Everything else here is static. The constructor does nothing beyond offering itself to the
     * hook.
     */
    public IntelligentTrackParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = IntelligentTrackParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224922).a) {
            return;
        }
    }
}
