/*
 * Declares the native entry points that create, delete, upcast and access the params member of the
 * curve-speed request and response structs, and loads their library on class initialisation.
 * registerCleaner is the hook UpdateVideoCurveSpeedReqStruct uses to free owned structs once they
 * become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateVideoCurveSpeedModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long UpdateVideoCurveSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateVideoCurveSpeedReqStruct_params_get(long cPtr, UpdateVideoCurveSpeedReqStruct updateVideoCurveSpeedReqStruct);

    public static final native void UpdateVideoCurveSpeedReqStruct_params_set(long cPtr, UpdateVideoCurveSpeedReqStruct updateVideoCurveSpeedReqStruct, long paramsPtr, VideoSpeedParam videoSpeedParam);

    public static final native long UpdateVideoCurveSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateVideoCurveSpeedReqStruct(long cPtr);

    public static final native void delete_UpdateVideoCurveSpeedRespStruct(long cPtr);

    public static final native String kUpdateVideoCurveSpeed_get();

    public static final native long new_UpdateVideoCurveSpeedReqStruct();

    public static final native long new_UpdateVideoCurveSpeedRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274437).a) {
            try {
                // The error is ignored, so a missing library shows up only later as an
                // UnsatisfiedLinkError from whichever native method is called first.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // A missing native library is tolerated here.
            }
        }
    }

    public UpdateVideoCurveSpeedModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274438).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 274436).a) {
            // The runnable fires after obj becomes phantom reachable, so it must keep no reference
            // to obj or it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
