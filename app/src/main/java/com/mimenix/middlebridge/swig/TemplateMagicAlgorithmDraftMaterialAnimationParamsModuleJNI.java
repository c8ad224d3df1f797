/*
 * Declares the native entry points for a material-animation parameter object that lives in the
 * "middle-bridge" library. They cover allocation and deletion by raw address, an upcast to the
 * base-type address, and get/set pairs for a long duration and a String id. The static initializer
 * loads the library when the class is initialized, so the load happens before any of these natives
 * is first called. registerCleaner hands a Runnable to sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Maps an address of this type to the address of its base type.
     */
    public static final native long TemplateMagicAlgorithmDraftMaterialAnimationParams_SWIGUpcast(long cPtr);

    /**
     * Each accessor takes the raw address and also the Java wrapper, which keeps the wrapper
     * reachable for the whole call.
     */
    public static final native long TemplateMagicAlgorithmDraftMaterialAnimationParams_duration_get(long cPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams templateMagicAlgorithmDraftMaterialAnimationParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialAnimationParams_duration_set(long cPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams templateMagicAlgorithmDraftMaterialAnimationParams, long value);

    public static final native String TemplateMagicAlgorithmDraftMaterialAnimationParams_id_get(long cPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams templateMagicAlgorithmDraftMaterialAnimationParams);

    public static final native void TemplateMagicAlgorithmDraftMaterialAnimationParams_id_set(long cPtr, TemplateMagicAlgorithmDraftMaterialAnimationParams templateMagicAlgorithmDraftMaterialAnimationParams, String value);

    public static final native void delete_TemplateMagicAlgorithmDraftMaterialAnimationParams(long cPtr);

    public static final native long new_TemplateMagicAlgorithmDraftMaterialAnimationParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If patchRedirect is set and PatchProxy.a reports the call as handled, the library load
        // is skipped.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264030).a) {
            try {
                // An UnsatisfiedLinkError here is caught, so class initialization still completes.
                // A native declared above then throws UnsatisfiedLinkError only when it is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateMagicAlgorithmDraftMaterialAnimationParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264031).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264029).a) {
            // The Runnable runs once obj becomes phantom-reachable.
            Cleaner.create(obj, runnable);
        }
    }
}
