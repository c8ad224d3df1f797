/*
 * Declares the JNI entry points of the native library middle-bridge for the UpdateCoverTextAnim
 * request and response structs: allocation, freeing, access to the request's UpdateTextAnimParam,
 * and pointer upcasts. UpdateCoverTextAnimReqStruct calls them with its raw pointer and hands its
 * cleanup action to registerCleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextAnimModuleJNI {
    /**
     * When non-null, the static initializer, registerCleanup and the constructor consult
     * PatchProxy first and skip their body if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateCoverTextAnim_get();

    /**
     * The returned pointer is owned by the caller until passed to
     * delete_UpdateCoverTextAnimReqStruct.
     */
    public static final native long new_UpdateCoverTextAnimReqStruct();

    public static final native void delete_UpdateCoverTextAnimReqStruct(long cPtr);

    public static final native long UpdateCoverTextAnimReqStruct_params_get(long cPtr, UpdateCoverTextAnimReqStruct struct);

    public static final native void UpdateCoverTextAnimReqStruct_params_set(long cPtr, UpdateCoverTextAnimReqStruct struct, long paramCPtr, UpdateTextAnimParam param);

    /**
     * Yields the base-type pointer that the request's DraftReqStruct constructor receives.
     */
    public static final native long UpdateCoverTextAnimReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateCoverTextAnimRespStruct();

    public static final native void delete_UpdateCoverTextAnimRespStruct(long cPtr);

    public static final native long UpdateCoverTextAnimRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269504).a) {
            try {
                // Errors from loading are ignored; a missing library shows only when a native
                // method here is invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the runnable once obj becomes unreachable, to free the native memory
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269503).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateCoverTextAnimModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269505).a) {
        }
    }
}
