/*
 * Declares the native functions behind TemplateMagicAlgorithmDraftTrackParams: creation,
 * destruction, upcast, and get/set pairs for its id, type and segments fields. The static
 * initializer loads middle-bridge before any of them is linked. registerCleaner is the hook that
 * the wrapper's constructor uses to attach its cleanup Runnable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateMagicAlgorithmDraftTrackParamsModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long TemplateMagicAlgorithmDraftTrackParams_SWIGUpcast(long cPtr);

    /**
     * Strings cross as Java String values. The wrapper argument keeps its owner referenced while
     * native code uses cPtr.
     */
    public static final native String TemplateMagicAlgorithmDraftTrackParams_id_get(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams);

    public static final native void TemplateMagicAlgorithmDraftTrackParams_id_set(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams, String str);

    /**
     * Returns the native address of the segments vector, not a Java list.
     */
    public static final native long TemplateMagicAlgorithmDraftTrackParams_segments_get(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams);

    /**
     * valuePtr must be the address held by the vector object passed alongside it.
     */
    public static final native void TemplateMagicAlgorithmDraftTrackParams_segments_set(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams, long valuePtr, VectorOfTemplateMagicAlgorithmDraftSegmentParams vectorOfTemplateMagicAlgorithmDraftSegmentParams);

    public static final native String TemplateMagicAlgorithmDraftTrackParams_type_get(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams);

    public static final native void TemplateMagicAlgorithmDraftTrackParams_type_set(long cPtr, TemplateMagicAlgorithmDraftTrackParams templateMagicAlgorithmDraftTrackParams, String str);

    /**
     * Called only through TemplateMagicAlgorithmDraftTrackParams.destroy, which the cleanup
     * Runnable guards so it runs at most once per owned address.
     */
    public static final native void delete_TemplateMagicAlgorithmDraftTrackParams(long cPtr);

    public static final native long new_TemplateMagicAlgorithmDraftTrackParams();

    /**
     * Cleaner.create runs runnable on a system thread once obj becomes phantom reachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        // An installed hotfix patch may take over this call.
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 264129).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    static {
        ChangeQuickRedirect redirect = quickRedirect;
        // A failed load surfaces only later, as UnsatisfiedLinkError from the first native call.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 264130).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
                // Load failures are ignored.
            }
        }
    }

    public TemplateMagicAlgorithmDraftTrackParamsModuleJNI() {
        ChangeQuickRedirect redirect = quickRedirect;
        if (redirect != null && PatchProxy.a(this, redirect, false, 264131).a) {
            return;
        }
    }
}
