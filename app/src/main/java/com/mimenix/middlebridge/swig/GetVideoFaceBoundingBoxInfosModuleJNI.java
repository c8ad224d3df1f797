/*
 * Declares the native entry points for the face-bounding-box request and response structs. The
 * request carries a segment id string. The response's result is read and written as a raw address,
 * with the write also taking a VideoFaceResult wrapper. Allocation, deletion and upcast work on
 * raw addresses, and a getter returns a command-name constant. The static initializer loads the
 * middle-bridge library, and registerCleaner attaches a release action to a wrapper's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoFaceBoundingBoxInfosModuleJNI {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String GetVideoFaceBoundingBoxInfosReqStruct_segment_id_get(long jarg1, GetVideoFaceBoundingBoxInfosReqStruct jarg1_);

    public final static native void GetVideoFaceBoundingBoxInfosReqStruct_segment_id_set(long jarg1, GetVideoFaceBoundingBoxInfosReqStruct jarg1_, String jarg2);

    public final static native String kGetVideoFaceBoundingBoxInfos_get();

    public final static native long GetVideoFaceBoundingBoxInfosReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoFaceBoundingBoxInfosReqStruct();

    public final static native void delete_GetVideoFaceBoundingBoxInfosReqStruct(long jarg1);

    /**
     * The getter returns only a raw address for the result, so any Java wrapper has to be built
     * around it by the caller.
     */
    public final static native long GetVideoFaceBoundingBoxInfosRespStruct_result_get(long jarg1, GetVideoFaceBoundingBoxInfosRespStruct jarg1_);

    /**
     * The setter takes the result both as a raw address and as its VideoFaceResult wrapper, in the
     * same address-then-object order used for the struct itself.
     */
    public final static native void GetVideoFaceBoundingBoxInfosRespStruct_result_set(long jarg1, GetVideoFaceBoundingBoxInfosRespStruct jarg1_, long jarg2, VideoFaceResult jarg2_);

    public final static native long GetVideoFaceBoundingBoxInfosRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoFaceBoundingBoxInfosRespStruct();

    public final static native void delete_GetVideoFaceBoundingBoxInfosRespStruct(long jarg1);

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        // Loading is skipped if a redirect handles this block. A link failure is caught silently,
        // so it only shows up as UnsatisfiedLinkError at the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 220900).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch(UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(java.lang.Object object, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(object, action, null, redirect, true, 220899).a) {
            return;
        }
        // The Cleaner fires the action after object becomes phantom reachable, so the action must
        // not hold object itself.
        Cleaner.create(object, action);
    }

    public GetVideoFaceBoundingBoxInfosModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220901);
        }
    }

}
