/*
 * Declares the native functions behind TemplateMagicAlgorithmDraftParams in the "middle-bridge"
 * library. They cover allocation, deletion and upcast by raw address, plus get/set pairs for
 * audio_info, draft_path, materials, seg_number, tracks and version. Structured members are
 * returned as raw native addresses and set by passing an address together with its Java wrapper.
 * Scalar and string members cross as long or String. The static initializer attempts to load the
 * library before any of these natives is first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftParamsModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Gives the base-type address that TemplateMagicAlgorithmDraftParams passes to its ActionParam
     * constructor.
     */
    public static final native long TemplateMagicAlgorithmDraftParams_SWIGUpcast(long cPtr);

    /**
     * Returns the audio info's native address as a long rather than a wrapped object.
     */
    public static final native long TemplateMagicAlgorithmDraftParams_audio_info_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    /**
     * Takes the audio info both by address and by its wrapper, keeping that wrapper reachable for
     * the duration of the call.
     */
    public static final native void TemplateMagicAlgorithmDraftParams_audio_info_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, long valueCPtr, TemplateMagicAlgorithmDraftAudioInfoParams templateMagicAlgorithmDraftAudioInfoParams);

    public static final native String TemplateMagicAlgorithmDraftParams_draft_path_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native void TemplateMagicAlgorithmDraftParams_draft_path_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, String value);

    /**
     * materials and tracks are vectors and follow the same address-plus-wrapper convention as
     * audio_info.
     */
    public static final native long TemplateMagicAlgorithmDraftParams_materials_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native void TemplateMagicAlgorithmDraftParams_materials_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, long valueCPtr, VectorOfTemplateMagicAlgorithmImportMaterialInfoParams vectorOfTemplateMagicAlgorithmImportMaterialInfoParams);

    /**
     * seg_number crosses the boundary as a Java long.
     */
    public static final native long TemplateMagicAlgorithmDraftParams_seg_number_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native void TemplateMagicAlgorithmDraftParams_seg_number_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, long value);

    public static final native long TemplateMagicAlgorithmDraftParams_tracks_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native void TemplateMagicAlgorithmDraftParams_tracks_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, long valueCPtr, VectorOfTemplateMagicAlgorithmDraftTrackParams vectorOfTemplateMagicAlgorithmDraftTrackParams);

    public static final native String TemplateMagicAlgorithmDraftParams_version_get(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams);

    public static final native void TemplateMagicAlgorithmDraftParams_version_set(long cPtr, TemplateMagicAlgorithmDraftParams templateMagicAlgorithmDraftParams, String value);

    /**
     * Reached through TemplateMagicAlgorithmDraftParams.deleteNative, which runs only when the
     * cleanup wrapper still owns a nonzero address.
     */
    public static final native void delete_TemplateMagicAlgorithmDraftParams(long cPtr);

    /**
     * Returns the address of a fresh native object. The no-argument wrapper constructor claims
     * ownership of it.
     */
    public static final native long new_TemplateMagicAlgorithmDraftParams();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 264079).a) {
            try {
                // Any UnsatisfiedLinkError is caught, so initialization succeeds and a missing
                // library shows up only when a native is called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public TemplateMagicAlgorithmDraftParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 264080).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If patchRedirect is set and PatchProxy.a reports the call as handled, no Cleaner is
        // created and the object will only be freed by an explicit delete().
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 264078).a) {
            // Cleaner reaches obj only through a phantom reference, so obj can still be collected
            // and the Runnable then fires once.
            Cleaner.create(obj, runnable);
        }
    }
}
