/*
 * Declares the native entry points for the lyric motion-blur request and response structures, and
 * loads the native library that implements them. Each field has a get and set pair that takes the
 * structure's address plus the wrapper object; the wrapper classes call these with their stored
 * address. The new_ functions return the address of a freshly allocated structure and the delete_
 * functions free one. The upcast functions turn a structure address into the address passed to the
 * base class. registerCleaner is what the wrappers use to tie freeing of owned memory to garbage
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartLyricEffectMotionBlurModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request-structure address into the address the DraftReqStruct base constructor
     * receives. The request wrapper keeps the original address for its own field calls and for
     * release.
     */
    public static final native long StartLyricEffectMotionBlurReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper object alongside its address keeps that object reachable for the whole
     * native call. Its cleanup therefore cannot free the structure while the call is still using
     * it.
     */
    public static final native String StartLyricEffectMotionBlurReqStruct_algorithm_dir_get(long cPtr, StartLyricEffectMotionBlurReqStruct startLyricEffectMotionBlurReqStruct);

    public static final native void StartLyricEffectMotionBlurReqStruct_algorithm_dir_set(long cPtr, StartLyricEffectMotionBlurReqStruct startLyricEffectMotionBlurReqStruct, String value);

    public static final native String StartLyricEffectMotionBlurReqStruct_segment_id_get(long cPtr, StartLyricEffectMotionBlurReqStruct startLyricEffectMotionBlurReqStruct);

    public static final native void StartLyricEffectMotionBlurReqStruct_segment_id_set(long cPtr, StartLyricEffectMotionBlurReqStruct startLyricEffectMotionBlurReqStruct, String value);

    public static final native long StartLyricEffectMotionBlurRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StartLyricEffectMotionBlurRespStruct_code_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_code_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, long value);

    public static final native boolean StartLyricEffectMotionBlurRespStruct_completed_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_completed_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, boolean value);

    public static final native boolean StartLyricEffectMotionBlurRespStruct_is_progressing_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_is_progressing_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, boolean value);

    public static final native String StartLyricEffectMotionBlurRespStruct_msg_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_msg_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, String value);

    public static final native double StartLyricEffectMotionBlurRespStruct_progress_value_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_progress_value_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, double value);

    public static final native String StartLyricEffectMotionBlurRespStruct_task_id_get(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct);

    public static final native void StartLyricEffectMotionBlurRespStruct_task_id_set(long cPtr, StartLyricEffectMotionBlurRespStruct startLyricEffectMotionBlurRespStruct, String value);

    /**
     * Frees the structure at the given address. It is reached only through the wrappers'
     * deleteInner, after each wrapper has checked that the address is nonzero and owned.
     */
    public static final native void delete_StartLyricEffectMotionBlurReqStruct(long cPtr);

    public static final native void delete_StartLyricEffectMotionBlurRespStruct(long cPtr);

    public static final native String kStartLyricEffectMotionBlur_get();

    public static final native long new_StartLyricEffectMotionBlurReqStruct();

    public static final native long new_StartLyricEffectMotionBlurRespStruct();

    /**
     * Holds no state, since every member of this class is static.
     */
    public StartLyricEffectMotionBlurModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262077).a) {
            // Only the patch hook runs here; nothing is left to skip.
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once, after obj becomes phantom reachable. The runnable
     * must not refer to obj, or obj never becomes unreachable. The returned Cleaner is not stored,
     * because sun.misc.Cleaner keeps its own reference until it has run.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262075).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = StartLyricEffectMotionBlurModuleJNI.changeQuickRedirect;
        // The library loads unless the patch hook reports the static initializer as handled.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262076).a) {
            try {
                // Loading happens once, when the class is initialized, before any native method
                // here can be called. If loading fails, initialization still completes, and each
                // native call here then throws UnsatisfiedLinkError when it is made.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
                // A failed load is ignored.
            }
        }
    }
}
