/*
 * Declares the native calls for the digital-human local-render request and response structs:
 * allocation, freeing, upcasting, field getters and setters, and a name constant. Every field call
 * takes the raw struct pointer together with its Java wrapper. The struct constructors send owned
 * pointers to registerCleaner here, so freeing happens once the wrapper is gone. The static
 * initializer loads middle-bridge when the class is initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StartDigitalHumanLocalRenderModuleJNI {

    public static ChangeQuickRedirect quickRedirect;

    /**
     * Passing the Java wrapper alongside its pointer keeps the wrapper reachable for the whole
     * native call, so its cleaner cannot free the struct mid-call.
     */
    public static final native int StartDigitalHumanLocalRenderRespStruct_callbackType_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_callbackType_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, int i);

    /**
     * Returns a raw pointer to the error value rather than a Java object.
     */
    public static final native long StartDigitalHumanLocalRenderRespStruct_error_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    /**
     * Takes both the raw error pointer and its Java Error object, keeping the Error reachable
     * during the call.
     */
    public static final native void StartDigitalHumanLocalRenderRespStruct_error_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, long errorPtr, Error error);

    public static final native String StartDigitalHumanLocalRenderRespStruct_extra_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_extra_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, String str);

    public static final native String StartDigitalHumanLocalRenderRespStruct_historyNodeID_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_historyNodeID_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, String str);

    public static final native String StartDigitalHumanLocalRenderRespStruct_output_mask_video_path_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_output_mask_video_path_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, String str);

    public static final native String StartDigitalHumanLocalRenderRespStruct_output_video_path_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_output_video_path_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, String str);

    public static final native double StartDigitalHumanLocalRenderRespStruct_progress_get(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct);

    public static final native void StartDigitalHumanLocalRenderRespStruct_progress_set(long cPtr, StartDigitalHumanLocalRenderRespStruct startDigitalHumanLocalRenderRespStruct, double d);

    /**
     * The struct constructors use these upcast calls to turn a derived struct pointer into the
     * pointer their superclass constructor receives.
     */
    public static final native long StartDigitalHumanLocalRenderRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long StartDigitalHumanLocalRenderReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String StartDigitalHumanLocalRenderReqStruct_historyNodeID_get(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct);

    public static final native void StartDigitalHumanLocalRenderReqStruct_historyNodeID_set(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct, String str);

    public static final native String StartDigitalHumanLocalRenderReqStruct_local_task_id_get(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct);

    public static final native void StartDigitalHumanLocalRenderReqStruct_local_task_id_set(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct, String str);

    public static final native String StartDigitalHumanLocalRenderReqStruct_output_dir_get(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct);

    public static final native void StartDigitalHumanLocalRenderReqStruct_output_dir_set(long cPtr, StartDigitalHumanLocalRenderReqStruct startDigitalHumanLocalRenderReqStruct, String str);

    public static final native void delete_StartDigitalHumanLocalRenderRespStruct(long cPtr);

    public static final native void delete_StartDigitalHumanLocalRenderReqStruct(long cPtr);

    public static final native String kStartDigitalHumanLocalRender_get();

    /**
     * Each new_ call returns a pointer to a new struct; the no-argument struct constructors take
     * ownership of it, and the matching delete_ call frees it.
     */
    public static final native long new_StartDigitalHumanLocalRenderRespStruct();

    public static final native long new_StartDigitalHumanLocalRenderReqStruct();

    public StartDigitalHumanLocalRenderModuleJNI() {
        if (quickRedirect == null || !PatchProxy
                .a(this, quickRedirect, false, 261856).a) {
        }
    }

    /**
     * sun.misc.Cleaner.create runs the runnable once, after obj becomes phantom reachable. The
     * runnable must not reference obj, or obj never becomes unreachable and the struct is never
     * freed. Struct delete() methods may run the same runnable earlier, so it has to tolerate a
     * second call.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy
                .a(obj, runnable, null, quickRedirect, true, 261854).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy
                .a(null, changeQuickRedirect, true, 261855).a) {
            // A load failure is swallowed so class initialization succeeds; calling any native
            // method here then throws UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }
}
