/*
 * Declares the native entry points for the reset-cover request and response structs, covering
 * allocation, deletion, upcast and the params accessors that exchange a SetCoverEnableParam
 * address. The middle-bridge library is loaded at class initialization. registerCleaner ties a
 * Runnable to an object through sun.misc.Cleaner, so it runs once the object becomes phantom
 * reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetCoverModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ResetCoverReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native long ResetCoverReqStruct_params_get(long pointer, ResetCoverReqStruct resetCoverReqStruct);

    /**
     * Takes both the request's address and the param's address, with each Java object passed
     * alongside.
     */
    public static final native void ResetCoverReqStruct_params_set(long pointer, ResetCoverReqStruct resetCoverReqStruct, long paramsPointer, SetCoverEnableParam setCoverEnableParam);

    public static final native long ResetCoverRespStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native void delete_ResetCoverReqStruct(long pointer);

    public static final native void delete_ResetCoverRespStruct(long pointer);

    public static final native String kResetCover_get();

    public static final native long new_ResetCoverReqStruct();

    public static final native long new_ResetCoverRespStruct();

    public ResetCoverModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 246847);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246845).a) {
            // The Runnable must hold no reference to obj, or the Cleaner could never run.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246846).a) {
            try {
                // An UnsatisfiedLinkError here is ignored, so the failure appears only when a
                // native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
