/*
 * Declares the native entry points that create, free and upcast the manual-deformation request and
 * response structs, and that get or set the request's params. It also loads the native
 * "middle-bridge" library when the class is initialised. Request wrappers pass raw native
 * addresses, held as longs, to these methods. They use registerCleaner to tie the freeing of an
 * owned native struct to the garbage collection of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateManualDeformationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kVideoUpdateManualDeformation_get();

    public static final native long new_VideoUpdateManualDeformationRespStruct();

    public static final native void delete_VideoUpdateManualDeformationRespStruct(long ptr);

    public static final native long VideoUpdateManualDeformationRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long new_VideoUpdateManualDeformationReqStruct();

    public static final native void delete_VideoUpdateManualDeformationReqStruct(long ptr);

    /**
     * Converts a request address into the address the DraftReqStruct base class is given; the
     * request wrapper keeps the original address for its own native calls.
     */
    public static final native long VideoUpdateManualDeformationReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Stores the struct at paramPtr into the request's params field; each Java object travels next
     * to its raw address.
     */
    public static final native void VideoUpdateManualDeformationReqStruct_params_set(long ptr, VideoUpdateManualDeformationReqStruct videoUpdateManualDeformationReqStruct, long paramPtr, VideoManualDeformationParam videoManualDeformationParam);

    public static final native long VideoUpdateManualDeformationReqStruct_params_get(long ptr, VideoUpdateManualDeformationReqStruct videoUpdateManualDeformationReqStruct);

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationModuleJNI.changeQuickRedirect;
        // The library is loaded only when no redirect is installed or the proxy declines the
        // initialiser; an UnsatisfiedLinkError is caught, so class initialisation still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290335).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoUpdateManualDeformationModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290336).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateManualDeformationModuleJNI.changeQuickRedirect;
        // Cleaner.create runs the runnable once obj becomes phantom reachable, so the runnable
        // must hold no strong reference back to obj, or it would never run.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290334).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
