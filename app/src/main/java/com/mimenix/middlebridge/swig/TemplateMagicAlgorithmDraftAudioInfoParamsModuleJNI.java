/*
 * Declares the JNI entry points for a native audio-info parameter object: getters and setters for
 * audio name, path and type, loop number and maximum time, plus construction, deletion and upcast.
 * Each accessor takes the raw address together with the Java wrapper object. The static
 * initializer loads the middle-bridge native library, and since it runs before any static method
 * of the class, the library load is tried before the first native call. register ties a cleanup
 * Runnable to a Java object through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;
    /**
     * The Java object is passed alongside the address it wraps; strings cross as Java String in
     * both directions.
     */
    public static final native String TemplateMagicAlgorithmDraftAudioInfoParams_audio_name_get(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native void TemplateMagicAlgorithmDraftAudioInfoParams_audio_name_set(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams, String value);

    public static final native String TemplateMagicAlgorithmDraftAudioInfoParams_audio_path_get(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native void TemplateMagicAlgorithmDraftAudioInfoParams_audio_path_set(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams, String value);

    public static final native String TemplateMagicAlgorithmDraftAudioInfoParams_audio_type_get(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native void TemplateMagicAlgorithmDraftAudioInfoParams_audio_type_set(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams, String value);

    /**
     * loop_number and time_max travel as Java long for both get and set.
     */
    public static final native long TemplateMagicAlgorithmDraftAudioInfoParams_loop_number_get(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native void TemplateMagicAlgorithmDraftAudioInfoParams_loop_number_set(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams, long value);

    public static final native long TemplateMagicAlgorithmDraftAudioInfoParams_time_max_get(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native void TemplateMagicAlgorithmDraftAudioInfoParams_time_max_set(long cPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams, long value);

    /**
     * Its result is what the params class passes to the ActionParam constructor.
     */
    public static final native long TemplateMagicAlgorithmDraftAudioInfoParams_SWIGUpcast(long cPtr);

    public static final native void delete_TemplateMagicAlgorithmDraftAudioInfoParams(long cPtr);

    /**
     * Returns the address of a newly allocated native object, which the caller then owns.
     */
    public static final native long new_TemplateMagicAlgorithmDraftAudioInfoParams();

    public TemplateMagicAlgorithmDraftAudioInfoParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263999).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263998).a) {
            try {
                // An UnsatisfiedLinkError here is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void register(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263997).a) {
            // Cleaner runs the Runnable once obj is only phantom reachable; the Runnable must not
            // reference obj, or obj would never become collectable.
            Cleaner.create(obj, runnable);
        }
    }
}
