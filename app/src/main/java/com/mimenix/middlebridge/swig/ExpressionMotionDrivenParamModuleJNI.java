/*
 * Declares the JNI entry points for the native motion-driven parameter block. These cover
 * allocation, deletion, an upcast, and a getter and setter pair for each field, such as paths,
 * model id, video duration, vid flag and material types. Each field accessor takes the raw pointer
 * and the Java wrapper, which keeps the wrapper reachable while native code runs. registerCleaner
 * ties a cleanup action to a Java object, and the static initializer loads the native library when
 * the class is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ExpressionMotionDrivenParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a parameter pointer into the base class's pointer type; the wrapper passes the
     * result to its super constructor.
     */
    public static final native long ExpressionMotionDrivenParam_SWIGUpcast(long cPtr);

    public static final native String ExpressionMotionDrivenParam_clip_material_path_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    /**
     * Setters write the given value into the native field named in the method.
     */
    public static final native void ExpressionMotionDrivenParam_clip_material_path_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    public static final native String ExpressionMotionDrivenParam_driver_image_path_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_image_path_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    public static final native int ExpressionMotionDrivenParam_driver_material_type_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_material_type_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, int value);

    public static final native String ExpressionMotionDrivenParam_driver_model_id_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_model_id_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    public static final native long ExpressionMotionDrivenParam_driver_video_duration_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_video_duration_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, long value);

    public static final native String ExpressionMotionDrivenParam_driver_video_path_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_video_path_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    public static final native boolean ExpressionMotionDrivenParam_driver_video_use_vid_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_video_use_vid_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, boolean value);

    public static final native String ExpressionMotionDrivenParam_driver_video_vid_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_driver_video_vid_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    public static final native int ExpressionMotionDrivenParam_origin_material_type_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_origin_material_type_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, int value);

    public static final native String ExpressionMotionDrivenParam_output_path_get(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam);

    public static final native void ExpressionMotionDrivenParam_output_path_set(long cPtr, ExpressionMotionDrivenParam expressionMotionDrivenParam, String value);

    /**
     * Takes no Java wrapper, so cleanup actions can call it after the wrapper has been collected.
     */
    public static final native void delete_ExpressionMotionDrivenParam(long cPtr);

    /**
     * Returns the pointer of a newly allocated block; the wrapper's no-argument constructor takes
     * ownership of it.
     */
    public static final native long new_ExpressionMotionDrivenParam();

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable. The runnable must not
     * reference obj, or obj never becomes unreachable and the action never runs. The returned
     * Cleaner is not stored, because the library itself keeps created cleaners alive until they
     * fire.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 211843).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParamModuleJNI.changeQuickRedirect;
        // If a patch handles the static initializer, the library is not loaded here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 211844).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Ignored: native calls fail later if the library is missing.
            }
        }
    }

    /**
     * The constructor does nothing beyond the patch check; all members are static.
     */
    public ExpressionMotionDrivenParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = ExpressionMotionDrivenParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 211845).a) {
        }
    }
}
