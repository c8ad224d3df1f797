/*
 * Declares the native entry points for the matting toggle parameter and loads the library that
 * implements them when the class initializes. Field accessors take the raw pointer together with
 * the Java wrapper, while construction, upcast and deletion work on pointers alone.
 * registerCleaner is how the wrapper class ties its cleanup runnable to the lifetime of a Java
 * object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoWebAiMattingToggleParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290417).a) {
            try {
                // A load failure is caught and ignored, so class initialization still succeeds and
                // the missing library shows up only as an UnsatisfiedLinkError at the first native
                // call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static final native long VideoWebAiMattingToggleParam_SWIGUpcast(long cPtr);

    /**
     * Passing the wrapper alongside its pointer keeps the Java object reachable for the whole
     * native call.
     */
    public static final native String VideoWebAiMattingToggleParam_ai_matting_path_get(long cPtr, VideoWebAiMattingToggleParam self);

    public static final native void VideoWebAiMattingToggleParam_ai_matting_path_set(long cPtr, VideoWebAiMattingToggleParam self, String value);

    public static final native boolean VideoWebAiMattingToggleParam_is_ai_matting_enable_get(long cPtr, VideoWebAiMattingToggleParam self);

    public static final native void VideoWebAiMattingToggleParam_is_ai_matting_enable_set(long cPtr, VideoWebAiMattingToggleParam self, boolean value);

    public static final native String VideoWebAiMattingToggleParam_seg_id_get(long cPtr, VideoWebAiMattingToggleParam self);

    public static final native void VideoWebAiMattingToggleParam_seg_id_set(long cPtr, VideoWebAiMattingToggleParam self, String value);

    public static final native void delete_VideoWebAiMattingToggleParam(long cPtr);

    public static final native long new_VideoWebAiMattingToggleParam();

    public VideoWebAiMattingToggleParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290418).a) {
            return;
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoWebAiMattingToggleParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290416).a) {
            return;
        }
        // Cleaner runs the runnable once obj becomes phantom-reachable; the runnable must not hold
        // obj, or obj never becomes collectable.
        Cleaner.create(obj, runnable);
    }
}
