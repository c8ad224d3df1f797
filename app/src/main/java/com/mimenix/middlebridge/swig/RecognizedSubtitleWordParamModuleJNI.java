/*
 * Declares the native functions for a subtitle word parameter: creation, deletion, an upcast, and
 * get/set pairs for start time, end time, a relative-time flag and text. Each accessor takes the
 * raw pointer and its Java wrapper. registerCleaner attaches a cleanup runnable to an object, and
 * the static block loads the middle-bridge library on first use of the class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RecognizedSubtitleWordParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RecognizedSubtitleWordParam_SWIGUpcast(long cPtr);

    public static final native int RecognizedSubtitleWordParam_end_time_get(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native void RecognizedSubtitleWordParam_end_time_set(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam, int value);

    public static final native boolean RecognizedSubtitleWordParam_is_relative_time_get(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native void RecognizedSubtitleWordParam_is_relative_time_set(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam, boolean value);

    public static final native int RecognizedSubtitleWordParam_start_time_get(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native void RecognizedSubtitleWordParam_start_time_set(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam, int value);

    public static final native String RecognizedSubtitleWordParam_text_get(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam);

    public static final native void RecognizedSubtitleWordParam_text_set(long cPtr, RecognizedSubtitleWordParam recognizedSubtitleWordParam, String value);

    /**
     * Takes only the pointer, because RecognizedSubtitleWordParam.deleteNative calls it from
     * cleanup code that holds no wrapper.
     */
    public static final native void delete_RecognizedSubtitleWordParam(long cPtr);

    /**
     * Returns the pointer to a newly created native object; the no-argument
     * RecognizedSubtitleWordParam constructor takes ownership of it.
     */
    public static final native long new_RecognizedSubtitleWordParam();

    /**
     * sun.misc.Cleaner.create runs the runnable once, after obj becomes phantom-reachable. The
     * runnable must not reference obj, or obj never becomes unreachable. The Cleaner class keeps
     * the created cleaner itself, so dropping the return value does not cancel it.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 241104).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        // Same load guard as the other module classes; a failed load is caught, so initialization
        // still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 241105).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RecognizedSubtitleWordParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 241106).a) {
        }
    }
}
