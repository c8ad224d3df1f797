/*
 * Declares the native functions behind TemplateMagicAlgorithmDraftMaterialParams in the
 * "middle-bridge" library. They cover allocation and deletion by raw address, an upcast, and
 * get/set pairs for duration (long), id, material_type and type (String), value (double) and
 * material_animation (a vector). The wrapper calls new_ and SWIGUpcast during construction,
 * delete_ through deleteNative, and registerCleaner to schedule its cleanup Runnable. Loading the
 * library in the static initializer guarantees it is attempted before any native here runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftMaterialParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The result is what the wrapper constructor passes to ActionParam, so the base class sees the
     * base-type address.
     */
    public static final native long TemplateMagicAlgorithmDraftMaterialParams_SWIGUpcast(long cPtr);

    /**
     * Each getter and setter pairs the raw address with the Java wrapper. The wrapper stays
     * reachable during the call, so its Cleaner cannot free the object mid-call.
     */
    public static final native long TemplateMagicAlgorithmDraftMaterialParams_duration_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialParams_duration_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, long value);

    public static final native String TemplateMagicAlgorithmDraftMaterialParams_id_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialParams_id_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, String value);

    /**
     * Returns the vector's native address as a long, not a Java object.
     */
    public static final native long TemplateMagicAlgorithmDraftMaterialParams_material_animation_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    /**
     * The vector is passed both by address and by its Java wrapper, which keeps the wrapper
     * reachable while the native side reads it.
     */
    public static final native void TemplateMagicAlgorithmDraftMaterialParams_material_animation_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, long valueCPtr, VectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams vectorOfTemplateMagicAlgorithmDraftMaterialAnimationParams);

    public static final native String TemplateMagicAlgorithmDraftMaterialParams_material_type_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialParams_material_type_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, String value);

    public static final native String TemplateMagicAlgorithmDraftMaterialParams_type_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialParams_type_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, String value);

    /**
     * value is a double, unlike duration, which crosses the boundary as a long.
     */
    public static final native double TemplateMagicAlgorithmDraftMaterialParams_value_get(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialParams_value_set(long cPtr, TemplateMagicAlgorithmDraftMaterialParams templateMagicAlgorithmDraftMaterialParams, double value);

    /**
     * Reached through TemplateMagicAlgorithmDraftMaterialParams.deleteNative, which the cleanup
     * wrapper calls at most once per owned address.
     */
    public static final native void delete_TemplateMagicAlgorithmDraftMaterialParams(long cPtr);

    /**
     * Returns the address of a newly allocated native object. The no-argument wrapper constructor
     * takes ownership of it.
     */
    public static final native long new_TemplateMagicAlgorithmDraftMaterialParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264054).a) {
            try {
                // A failed load is swallowed here. The failure surfaces as UnsatisfiedLinkError at
                // the first native call instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateMagicAlgorithmDraftMaterialParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264055).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If patchRedirect is set and PatchProxy.a reports the call as handled, no Cleaner is
        // created.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264053).a) {
            // Cleaner holds obj only through a phantom reference, so the Runnable must not
            // reference obj, or obj would never be collected. The wrappers pass a static nested
            // class that holds only the address.
            Cleaner.create(obj, runnable);
        }
    }
}
