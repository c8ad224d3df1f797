/*
 * Declares the native accessors for the image-interpretation parameter struct as get/set pairs per
 * field. Each pair takes the struct pointer and its Java object. Struct-typed fields also pass the
 * value's pointer and wrapper object on set, and return a long on get. new_ and delete_ allocate
 * and free the struct. registerCleaner ties a cleanup action to an object's reachability, and the
 * static initializer loads the shared library.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImageInterpretationParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Cleaner.create keeps the cleaner linked in its own static list, so the caller need not keep
     * it. The runnable runs once obj becomes phantom-reachable, on the JVM's reference-handling
     * thread, and therefore must not reference obj.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (!(patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 223423).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns the pointer handed to the ActionParam superclass by the ImageInterpretationParam
     * constructor.
     */
    public static final native long ImageInterpretationParam_SWIGUpcast(long cPtr);

    public static final native String ImageInterpretationParam_acting_driver_audio_path_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_acting_driver_audio_path_set(long cPtr, ImageInterpretationParam imageInterpretationParam, String value);

    public static final native long ImageInterpretationParam_audio_mode_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    /**
     * Struct-valued setters take both the value's native pointer and its Java wrapper.
     */
    public static final native void ImageInterpretationParam_audio_mode_set(long cPtr, ImageInterpretationParam imageInterpretationParam, long valuePtr, AudioDriverModeParam audioDriverModeParam);

    public static final native long ImageInterpretationParam_content_mask_paths_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_content_mask_paths_set(long cPtr, ImageInterpretationParam imageInterpretationParam, long valuePtr, VectorOfString vectorOfString);

    public static final native long ImageInterpretationParam_driver_audio_duration_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_driver_audio_duration_set(long cPtr, ImageInterpretationParam imageInterpretationParam, long value);

    public static final native int ImageInterpretationParam_driver_audio_type_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_driver_audio_type_set(long cPtr, ImageInterpretationParam imageInterpretationParam, int value);

    public static final native String ImageInterpretationParam_enter_from_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_enter_from_set(long cPtr, ImageInterpretationParam imageInterpretationParam, String value);

    public static final native boolean ImageInterpretationParam_need_human_voice_separate_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_need_human_voice_separate_set(long cPtr, ImageInterpretationParam imageInterpretationParam, boolean value);

    public static final native String ImageInterpretationParam_origin_material_path_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_origin_material_path_set(long cPtr, ImageInterpretationParam imageInterpretationParam, String value);

    public static final native long ImageInterpretationParam_origin_target_duration_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_origin_target_duration_set(long cPtr, ImageInterpretationParam imageInterpretationParam, long value);

    public static final native String ImageInterpretationParam_output_path_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_output_path_set(long cPtr, ImageInterpretationParam imageInterpretationParam, String value);

    public static final native int ImageInterpretationParam_render_type_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_render_type_set(long cPtr, ImageInterpretationParam imageInterpretationParam, int value);

    public static final native long ImageInterpretationParam_text_mode_get(long cPtr, ImageInterpretationParam imageInterpretationParam);

    public static final native void ImageInterpretationParam_text_mode_set(long cPtr, ImageInterpretationParam imageInterpretationParam, long valuePtr, TtsDriverModeParam ttsDriverModeParam);

    public static final native void delete_ImageInterpretationParam(long cPtr);

    /**
     * Returns a fresh native pointer. The no-argument ImageInterpretationParam constructor takes
     * ownership of it.
     */
    public static final native long new_ImageInterpretationParam();

    static {
        // Loads the library once at class initialization. A failed load shows up later as
        // UnsatisfiedLinkError from the first native call.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 223424).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // a failed load is ignored here
            }
        }
    }

    public ImageInterpretationParamModuleJNI() {
        if (patchRedirect != null) {
            PatchProxy.a(this, patchRedirect, false, 223425);
        }
    }
}
