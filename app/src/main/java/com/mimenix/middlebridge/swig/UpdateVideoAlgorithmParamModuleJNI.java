/*
 * Declares the native functions behind UpdateVideoAlgorithmParam: allocation and freeing, get/set
 * pairs for seg_id and video_algorithm_path, and a cast of the raw pointer to the ActionParam base
 * pointer that the wrapper's super call uses. The static initializer loads the shared library
 * first, and registerCleaner ties a cleanup Runnable to its owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoAlgorithmParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long new_UpdateVideoAlgorithmParam();

    /**
     * Frees without checking ownership; UpdateVideoAlgorithmParam reaches it only through its
     * cleanup wrapper.
     */
    public static final native void delete_UpdateVideoAlgorithmParam(long cPtr);

    public static final native String UpdateVideoAlgorithmParam_seg_id_get(long cPtr, UpdateVideoAlgorithmParam self);

    public static final native void UpdateVideoAlgorithmParam_seg_id_set(long cPtr, UpdateVideoAlgorithmParam self, String value);

    public static final native String UpdateVideoAlgorithmParam_video_algorithm_path_get(long cPtr, UpdateVideoAlgorithmParam self);

    public static final native void UpdateVideoAlgorithmParam_video_algorithm_path_set(long cPtr, UpdateVideoAlgorithmParam self, String value);

    public static final native long UpdateVideoAlgorithmParam_SWIGUpcast(long cPtr);

    public UpdateVideoAlgorithmParamModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 274386).a) {
            ;
        }
    }

    // Loads the native bridge library unless a hotfix patch takes over.
    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 274385).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // A failed load is ignored, so the error appears at the first native call.
                ;
            }

        }
    }

    /**
     * Cleaner runs cleanup once after owner becomes phantom-reachable; cleanup must not refer to
     * owner.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(owner, cleanup, null, redirect, true, 274384).a) {
            Cleaner.create(owner, cleanup);
        }
    }
}
