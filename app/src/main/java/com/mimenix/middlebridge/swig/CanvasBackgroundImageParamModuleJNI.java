/*
 * Declares the native entry points for reading and writing each field of a native background-image
 * parameter record, and for creating and freeing that record. The fields are image id, name and
 * path, a local-file flag, segment id, source platform (an int) and team id. Every accessor takes
 * the raw native pointer first and the Java wrapper second. The static initializer loads
 * middle-bridge so these natives can be linked, and registerCleaner ties a release task to a Java
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CanvasBackgroundImageParamModuleJNI {
    /**
     * When non-null, each method here first calls PatchProxy.a with its own fixed number. In
     * registerCleaner and the static block, a true a flag on that result skips the normal body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Turns the record's pointer into its base-class view, so a wrapper can hand its parent the
     * address it expects.
     */
    public static final native long CanvasBackgroundImageParam_SWIGUpcast(long cPtr);

    public static final native String CanvasBackgroundImageParam_image_id_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_image_id_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, String value);

    public static final native String CanvasBackgroundImageParam_image_name_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_image_name_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, String value);

    public static final native String CanvasBackgroundImageParam_image_path_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_image_path_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, String value);

    public static final native boolean CanvasBackgroundImageParam_is_local_image_file_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_is_local_image_file_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, boolean value);

    public static final native String CanvasBackgroundImageParam_seg_id_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_seg_id_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, String value);

    public static final native int CanvasBackgroundImageParam_source_platform_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_source_platform_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, int value);

    public static final native String CanvasBackgroundImageParam_team_id_get(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam);

    public static final native void CanvasBackgroundImageParam_team_id_set(long cPtr, CanvasBackgroundImageParam canvasBackgroundImageParam, String value);

    /**
     * Frees the native record at cPtr; pair each pointer from new_CanvasBackgroundImageParam with
     * one call here.
     */
    public static final native void delete_CanvasBackgroundImageParam(long cPtr);

    /**
     * Returns the address of a newly created native record as a long.
     */
    public static final native long new_CanvasBackgroundImageParam();

    public CanvasBackgroundImageParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 200358);
        }
    }

    /**
     * sun.misc.Cleaner runs runnable once obj becomes phantom-reachable. The runnable must not
     * reference obj, or obj can never become unreachable and the release never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 200356).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 200357).a) {
            // A load failure is caught and dropped, so class initialization still completes; the
            // first native call then throws UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
