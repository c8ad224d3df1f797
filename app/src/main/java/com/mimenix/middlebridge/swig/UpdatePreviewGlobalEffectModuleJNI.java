/*
 * Native entry points for the preview global effect update request and response structs: creation,
 * deletion, upcasts, accessors for the request's effect and segment id, and a constant string
 * getter, plus the Cleaner helper. The middle-bridge library is loaded when the class initialises,
 * and a load failure is swallowed there.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdatePreviewGlobalEffectModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;
    public static final native long UpdatePreviewGlobalEffectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw pointer to the request's effect rather than an EffectInfo object; the caller
     * has to wrap it.
     */
    public static final native long UpdatePreviewGlobalEffectReqStruct_effect_get(long cPtr, UpdatePreviewGlobalEffectReqStruct updatePreviewGlobalEffectReqStruct);

    /**
     * Takes the effect's raw pointer together with its EffectInfo handle, following the
     * pointer-then-object pattern of the other setters.
     */
    public static final native void UpdatePreviewGlobalEffectReqStruct_effect_set(long cPtr, UpdatePreviewGlobalEffectReqStruct updatePreviewGlobalEffectReqStruct, long effectCPtr, EffectInfo effectInfo);

    public static final native String UpdatePreviewGlobalEffectReqStruct_segment_id_get(long cPtr, UpdatePreviewGlobalEffectReqStruct updatePreviewGlobalEffectReqStruct);

    public static final native void UpdatePreviewGlobalEffectReqStruct_segment_id_set(long cPtr, UpdatePreviewGlobalEffectReqStruct updatePreviewGlobalEffectReqStruct, String str);

    public static final native long UpdatePreviewGlobalEffectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdatePreviewGlobalEffectReqStruct(long cPtr);

    public static final native void delete_UpdatePreviewGlobalEffectRespStruct(long cPtr);

    public static final native String kUpdatePreviewGlobalEffect_get();

    public static final native long new_UpdatePreviewGlobalEffectReqStruct();

    public static final native long new_UpdatePreviewGlobalEffectRespStruct();

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 271567).a) {
            // Cleaner runs the runnable once, after obj becomes phantom reachable; a runnable that
            // referred to obj would keep it reachable forever.
            Cleaner.create(obj, runnable);
        }
    }

    public UpdatePreviewGlobalEffectModuleJNI() {
        // Instances hold no state; the constructor only reports to PatchProxy when a redirect is
        // set.
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 271569);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 271568).a) {
            try {
                // Because load failures are swallowed, the error is deferred to the first native
                // method call, which then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
