/*
 * Declares the native getters and setters for an AI background parameter's fields: algorithm,
 * algorithm id, path, prompt and ratio. It also declares allocation, delete and upcast. Setters
 * write a Java value into the native struct that the pointer addresses, and getters read it back.
 * The static block loads middle-bridge, and AiBackgroundParam uses createCleaner to free the
 * structs it owns after garbage collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AiBackgroundParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Writes the algorithm as a plain int, and AiBackgroundParam_algorithm_get reads it back the
     * same way.
     */
    public final static native void AiBackgroundParam_algorithm_set(long jarg0, AiBackgroundParam jarg0_, int jarg1);

    public final static native String AiBackgroundParam_path_get(long jarg0, AiBackgroundParam jarg0_);

    public final static native void AiBackgroundParam_path_set(long jarg0, AiBackgroundParam jarg0_, String jarg1);

    public final static native int AiBackgroundParam_ratio_get(long jarg0, AiBackgroundParam jarg0_);

    public final static native String AiBackgroundParam_prompt_get(long jarg0, AiBackgroundParam jarg0_);

    /**
     * AiBackgroundParam.deleteInner sends frees here, taking only the raw pointer.
     */
    public final static native void delete_AiBackgroundParam(long jarg0);

    public final static native void AiBackgroundParam_algorithm_id_set(long jarg0, AiBackgroundParam jarg0_, String jarg1);

    public final static native void AiBackgroundParam_prompt_set(long jarg0, AiBackgroundParam jarg0_, String jarg1);

    /**
     * Converts a derived pointer to the one that ActionParam stores.
     */
    public final static native long AiBackgroundParam_SWIGUpcast(long jarg0);

    public final static native String AiBackgroundParam_algorithm_id_get(long jarg0, AiBackgroundParam jarg0_);

    public final static native int AiBackgroundParam_algorithm_get(long jarg0, AiBackgroundParam jarg0_);

    /**
     * AiBackgroundParam's no-argument constructor takes ownership of this result, so it is later
     * freed through delete_AiBackgroundParam.
     */
    public final static native long new_AiBackgroundParam();

    public final static native void AiBackgroundParam_ratio_set(long jarg0, AiBackgroundParam jarg0_, int jarg1);

    static {
        // Load the native bridge unless a hotfix patch takes over; a missing library is ignored.
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188246).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParamModuleJNI.changeQuickRedirect;
        // When the PatchProxy check succeeds, no Cleaner is registered, so the struct then gets no
        // automatic free.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188245).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AiBackgroundParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AiBackgroundParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188247).a) {
        }
    }
}
