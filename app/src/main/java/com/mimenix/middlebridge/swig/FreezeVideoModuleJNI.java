/*
 * Declares the native entry points that create, free, upcast and read or write fields of the
 * freeze-video request and response structs, and loads the middle-bridge library behind them.
 * registerCleanup ties native frees to garbage collection for FreezeVideoReqStruct.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class FreezeVideoModuleJNI {
    public final static native long new_FreezeVideoReqStruct();
    public final static native long FreezeVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);
    public final static native void delete_FreezeVideoReqStruct(long jarg1);
    public final static native long FreezeVideoReqStruct_params_get(long jarg1, FreezeVideoReqStruct jarg1_);
    public final static native void FreezeVideoReqStruct_params_set(long jarg1, FreezeVideoReqStruct jarg1_, long jarg2, VideoFreezeParam jarg2_);
    public final static native String kFreezeVideo_get();
    public final static native long new_FreezeVideoRespStruct();
    public final static native void delete_FreezeVideoRespStruct(long jarg1);
    public final static native long FreezeVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        // The library loads only when no redirect is installed or PatchProxy's result has a false
        // a flag. A load failure is caught and dropped, so a missing library shows up later as
        // UnsatisfiedLinkError from the first native call.
        if (FreezeVideoModuleJNI.changeQuickRedirect == null || !PatchProxy.a(null, FreezeVideoModuleJNI.changeQuickRedirect, true, 212813).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {

            }
        }
    }

    public static ChangeQuickRedirect changeQuickRedirect;

    public FreezeVideoModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 212814);
        }
    }

    // Runs the cleanup once obj is no longer reachable.
    public static void registerCleanup(Object obj, Runnable runnable) {
        // Cleaner holds obj only through a phantom reference, so runnable must not refer back to
        // obj. Otherwise obj stays reachable and the cleanup never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 212812).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
