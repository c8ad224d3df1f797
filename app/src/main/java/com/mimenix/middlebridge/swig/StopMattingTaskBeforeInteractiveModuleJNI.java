/*
 * Declares the native entry points that the request and response wrapper classes use to create,
 * upcast and delete their native objects, to get and set a string field on the request, and to
 * read a native string constant. The static initializer loads the middle-bridge library when the
 * class is first initialized, so these native methods can bind. registerCleaner ties a cleanup
 * Runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StopMattingTaskBeforeInteractiveModuleJNI {
    /**
     * Patch hook read by each guarded body. While it is null the body always runs; once it is set,
     * the body is skipped whenever PatchProxy reports that it handled the call.
     */
    public static ChangeQuickRedirect quickRedirect;

    public static final native long StopMattingTaskBeforeInteractiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String StopMattingTaskBeforeInteractiveReqStruct_segment_id_get(long cPtr, StopMattingTaskBeforeInteractiveReqStruct stopMattingTaskBeforeInteractiveReqStruct);

    public static final native void StopMattingTaskBeforeInteractiveReqStruct_segment_id_set(long cPtr, StopMattingTaskBeforeInteractiveReqStruct stopMattingTaskBeforeInteractiveReqStruct, String value);

    public static final native long StopMattingTaskBeforeInteractiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_StopMattingTaskBeforeInteractiveReqStruct(long cPtr);

    public static final native void delete_StopMattingTaskBeforeInteractiveRespStruct(long cPtr);

    public static final native String kStopMattingTaskBeforeInteractive_get();

    public static final native long new_StopMattingTaskBeforeInteractiveReqStruct();

    public static final native long new_StopMattingTaskBeforeInteractiveRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262851).a) {
            try {
                // A load failure is swallowed here, so the first native call after it throws
                // UnsatisfiedLinkError instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 262850).a) {
            // The Cleaner runs the runnable once obj becomes phantom-reachable. The runnable
            // therefore must not reference obj, or obj is never collected.
            Cleaner.create(obj, runnable);
        }
    }

    public StopMattingTaskBeforeInteractiveModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 262852).a) {
        }
    }
}
