/*
 * Declares the JNI entry points for the render start parameter struct: a getter and setter for
 * each field, plus allocation and deletion. Each accessor takes the raw handle together with the
 * Java wrapper object. Paths and identifiers cross as Java Strings, and the duration, frame rate
 * and frame count cross as longs. The static initializer loads the middle-bridge library when the
 * class is first initialized, and registerCleaner ties a wrapper's lifetime to a cleanup Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class DigitalHumanLocalRenderStartParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Each accessor identifies the struct only by cPtr. Passing the wrapper as obj as well keeps
     * it reachable for the length of the native call, so its cleaner cannot free the handle
     * partway through. cPtr must therefore be a handle that has not yet been deleted.
     */
    public static final native String DigitalHumanLocalRenderStartParam_audio_path_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_audio_path_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    public static final native String DigitalHumanLocalRenderStartParam_bs_data_path_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_bs_data_path_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    public static final native String DigitalHumanLocalRenderStartParam_cache_dir_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_cache_dir_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    public static final native String DigitalHumanLocalRenderStartParam_digital_human_id_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_digital_human_id_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    /**
     * The numeric fields are exchanged as Java long values rather than int.
     */
    public static final native long DigitalHumanLocalRenderStartParam_duration_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_duration_set(long cPtr, DigitalHumanLocalRenderStartParam obj, long value);

    public static final native String DigitalHumanLocalRenderStartParam_effect_path_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_effect_path_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    public static final native long DigitalHumanLocalRenderStartParam_frame_fps_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_frame_fps_set(long cPtr, DigitalHumanLocalRenderStartParam obj, long value);

    public static final native long DigitalHumanLocalRenderStartParam_frame_nums_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_frame_nums_set(long cPtr, DigitalHumanLocalRenderStartParam obj, long value);

    public static final native String DigitalHumanLocalRenderStartParam_local_task_id_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_local_task_id_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    public static final native String DigitalHumanLocalRenderStartParam_output_dir_get(long cPtr, DigitalHumanLocalRenderStartParam obj);

    public static final native void DigitalHumanLocalRenderStartParam_output_dir_set(long cPtr, DigitalHumanLocalRenderStartParam obj, String value);

    /**
     * Frees the native struct; it is reached through
     * DigitalHumanLocalRenderStartParam.deleteNative from an owned wrapper's cleanup Runnable.
     */
    public static final native void delete_DigitalHumanLocalRenderStartParam(long cPtr);

    /**
     * Allocates a new native struct and returns its handle; the wrapper's no-argument constructor
     * takes ownership of the result.
     */
    public static final native long new_DigitalHumanLocalRenderStartParam();

    public DigitalHumanLocalRenderStartParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 207630).a) {
        }
    }

    /**
     * Cleaner.create keeps the cleaner strongly reachable and runs the Runnable once, after owner
     * becomes phantom reachable. The Runnable must not refer back to owner, or owner is never
     * collected.
     */
    public static void registerCleaner(Object owner, Runnable cleaner) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(owner, cleaner, null, changeQuickRedirect, true, 207628).a) {
            Cleaner.create(owner, cleaner);
        }
    }

    static {
        // Runs on first use of the class, before any of its native methods is called, so the
        // library is linked by the time the wrapper allocates its first struct. A load failure is
        // caught here, letting class initialization finish.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 207629).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
