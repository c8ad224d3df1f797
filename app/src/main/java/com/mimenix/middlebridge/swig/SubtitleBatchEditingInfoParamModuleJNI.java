/*
 * Declares the native entry points for the batch-editing parameter and loads the "middle-bridge"
 * library when the class initializes. Each field accessor takes the raw address together with the
 * Java wrapper, so the wrapper stays reachable, and its Cleaner cannot free the memory, while the
 * call runs.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SubtitleBatchEditingInfoParamModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long SubtitleBatchEditingInfoParam_SWIGUpcast(long cPtr);

    public static final native boolean SubtitleBatchEditingInfoParam_has_subtitle_batch_edit_detail_get(long cPtr, SubtitleBatchEditingInfoParam subtitleBatchEditingInfoParam);

    public static final native void SubtitleBatchEditingInfoParam_has_subtitle_batch_edit_detail_set(long cPtr, SubtitleBatchEditingInfoParam subtitleBatchEditingInfoParam, boolean value);

    public static final native void delete_SubtitleBatchEditingInfoParam(long cPtr);

    public static final native long new_SubtitleBatchEditingInfoParam();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 263162).a) {
            // An UnsatisfiedLinkError is swallowed here, so class initialization still succeeds
            // without the library and the failure surfaces as the same error on the first native
            // call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public SubtitleBatchEditingInfoParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 263163);
        }
    }

    /**
     * Cleaner.create runs the runnable once obj is only phantom reachable; the runnable must not
     * reference obj, or obj never reaches that state.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263161).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
