/*
 * Declares the native entry points for the rotate-to-all request and response structs: creation,
 * deletion, smart-pointer upcasts and the request's params accessors, plus a native string
 * constant. It loads the middle-bridge library during class initialisation, and registerCleaner
 * lets a wrapper attach a Runnable to be run once the wrapper is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoRotateToAllModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Takes the request pointer and wrapper, then the SegmentIdParam pointer and wrapper, passed
     * as two separate pointer-object pairs.
     */
    public static final native void VideoRotateToAllReqStruct_params_set(long jarg1, VideoRotateToAllReqStruct jarg1_, long jarg2, SegmentIdParam jarg2_);

    public static final native long VideoRotateToAllReqStruct_params_get(long jarg1, VideoRotateToAllReqStruct jarg1_);

    /**
     * Converts the request's smart-pointer handle into its base type's handle; the response has a
     * matching upcast.
     */
    public static final native long VideoRotateToAllReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_VideoRotateToAllReqStruct(long jarg1);

    public static final native long new_VideoRotateToAllReqStruct();

    public static final native long VideoRotateToAllRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public static final native void delete_VideoRotateToAllRespStruct(long jarg1);

    public static final native long new_VideoRotateToAllRespStruct();

    /**
     * Reads a string constant from the native library.
     */
    public static final native String kVideoRotateToAll_get();

    static {
        // Skipped only when PatchProxy.a handles the call. An UnsatisfiedLinkError is ignored, so
        // a missing library appears only at the first native call.
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289621).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
    public VideoRotateToAllModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(this, changeQuickRedirect, false, 289622).a) {
                return;
            }
        }
    }
    /**
     * Registration goes through Cleaner.create, so the runnable runs once and only after obj is
     * phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            if (PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289620).a) {
                return;
            }
        }
        Cleaner.create(obj, runnable);
    }
}
