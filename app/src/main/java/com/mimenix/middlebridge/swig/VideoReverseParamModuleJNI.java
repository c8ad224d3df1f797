/*
 * Declares the native entry points for the reverse-parameter object: create, delete, base-class
 * upcast, and get/set pairs for its seg id, reverse path and reverse flag. It also loads the
 * middle-bridge library when the class is initialised and offers registerCleaner, which ties a
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoReverseParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long new_VideoReverseParam();

    public static final native void delete_VideoReverseParam(long cPtr);

    /**
     * Converts a VideoReverseParam pointer into the pointer that the ActionParam superclass
     * expects.
     */
    public static final native long VideoReverseParam_SWIGUpcast(long cPtr);

    /**
     * Accessors take the raw pointer plus the Java wrapper.
     */
    public static final native String VideoReverseParam_seg_id_get(long cPtr, VideoReverseParam videoReverseParam);

    public static final native void VideoReverseParam_seg_id_set(long cPtr, VideoReverseParam videoReverseParam, String str);

    public static final native String VideoReverseParam_reverse_path_get(long cPtr, VideoReverseParam videoReverseParam);

    public static final native void VideoReverseParam_reverse_path_set(long cPtr, VideoReverseParam videoReverseParam, String str);

    public static final native boolean VideoReverseParam_is_reverse_get(long cPtr, VideoReverseParam videoReverseParam);

    public static final native void VideoReverseParam_is_reverse_set(long cPtr, VideoReverseParam videoReverseParam, boolean value);
    static {
        // The library loads unless PatchProxy.a takes over. A load failure is swallowed, so the
        // error appears only when a native method is first called.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289616).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
    public VideoReverseParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289617).a) {
                return;
            }
        }
    }
    /**
     * Used by constructors of owning wrappers to register their cleanup runnable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289615).a) {
                return;
            }
        }
        // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
        // must not reference obj or it would never fire.
        Cleaner.create(obj, runnable);
    }
}
