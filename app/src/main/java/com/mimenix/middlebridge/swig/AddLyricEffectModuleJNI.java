/*
 * Declares the native entry points for the lyric effect module: request and response allocation,
 * deletion and upcast, the params field of the request, and each response field's getter and
 * setter. The response fields are code, completed, first segment id, is_progressing, msg, progress
 * value and task id. Loading the middle-bridge library at class initialization makes these natives
 * callable. registerCleaner ties a free routine to a handle's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddLyricEffectModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddLyricEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AddLyricEffectReqStruct_params_get(long cPtr, AddLyricEffectReqStruct addLyricEffectReqStruct);

    public static final native void AddLyricEffectReqStruct_params_set(long cPtr, AddLyricEffectReqStruct addLyricEffectReqStruct, long paramPtr, AddLyricEffectParam addLyricEffectParam);

    public static final native long AddLyricEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The code field crosses as a long, and the setter takes a long too.
     */
    public static final native long AddLyricEffectRespStruct_code_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_code_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, long code);

    public static final native boolean AddLyricEffectRespStruct_completed_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_completed_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, boolean completed);

    /**
     * String fields are passed as Java strings, so each get returns a new Java string.
     */
    public static final native String AddLyricEffectRespStruct_first_segment_id_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_first_segment_id_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, String firstSegmentId);

    public static final native boolean AddLyricEffectRespStruct_is_progressing_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_is_progressing_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, boolean isProgressing);

    public static final native String AddLyricEffectRespStruct_msg_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_msg_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, String msg);

    /**
     * Progress is a double; the shown code sets no range for it.
     */
    public static final native double AddLyricEffectRespStruct_progress_value_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_progress_value_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, double progressValue);

    public static final native String AddLyricEffectRespStruct_task_id_get(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct);

    public static final native void AddLyricEffectRespStruct_task_id_set(long cPtr, AddLyricEffectRespStruct addLyricEffectRespStruct, String taskId);

    public static final native void delete_AddLyricEffectReqStruct(long cPtr);

    public static final native void delete_AddLyricEffectRespStruct(long cPtr);

    public static final native String kAddLyricEffect_get();

    public static final native long new_AddLyricEffectReqStruct();

    public static final native long new_AddLyricEffectRespStruct();

    static {
        // The class initializer runs once, before any native method here is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 185309).a) {
            // a failed load is ignored here
            try {
                // Loads the library under the name middle-bridge.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 185308).a) {
            // Cleaner.create runs the runnable once after obj becomes phantom reachable. The
            // runnable must hold no reference to obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public AddLyricEffectModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 185310).a) {
        }
    }
}
