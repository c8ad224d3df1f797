/*
 * Declares the JNI entry points of the native library middle-bridge for the UpdateCoverTextEffect
 * request and response structs: creating and freeing them, getting and setting the request's
 * UpdateTextEffectParam, and upcasting pointers. The static block loads the library, and
 * registerCleanup lets a wrapper free its native struct once the Java object is unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverTextEffectModuleJNI {
    /**
     * When non-null, the static initializer, registerCleanup and the constructor pass their
     * arguments to PatchProxy and skip their body if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateCoverTextEffect_get();

    /**
     * The caller must free this pointer with delete_UpdateCoverTextEffectReqStruct.
     */
    public static final native long new_UpdateCoverTextEffectReqStruct();

    public static final native void delete_UpdateCoverTextEffectReqStruct(long cPtr);

    /**
     * Takes the Java struct as well as its pointer, which keeps that object reachable while the
     * native call runs.
     */
    public static final native long UpdateCoverTextEffectReqStruct_params_get(long cPtr, UpdateCoverTextEffectReqStruct struct);

    public static final native void UpdateCoverTextEffectReqStruct_params_set(long cPtr, UpdateCoverTextEffectReqStruct struct, long paramCPtr, UpdateTextEffectParam param);

    public static final native long UpdateCoverTextEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateCoverTextEffectRespStruct();

    public static final native void delete_UpdateCoverTextEffectRespStruct(long cPtr);

    public static final native long UpdateCoverTextEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269529).a) {
            try {
                // Loading errors are dropped; they show up later as an UnsatisfiedLinkError from
                // the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the runnable once obj becomes unreachable, to free the native memory
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269528).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateCoverTextEffectModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269530).a) {
        }
    }
}
