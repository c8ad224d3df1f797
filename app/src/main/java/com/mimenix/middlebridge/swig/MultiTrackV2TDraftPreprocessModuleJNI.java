/*
 * Declares the native entry points for the draft-preprocess request and response structs:
 * allocation, freeing, upcast, draft getters and setters, and a string getter. The static
 * initializer loads the middle-bridge library when the class is initialized, and registerCleaner
 * attaches a cleanup action to a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiTrackV2TDraftPreprocessModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The wrappers pass this result to their ReqStruct base, not the raw pointer.
     */
    public static final native long MultiTrackV2TDraftPreprocessReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiTrackV2TDraftPreprocessReqStruct_draft_get(long cPtr, MultiTrackV2TDraftPreprocessReqStruct multiTrackV2TDraftPreprocessReqStruct);

    /**
     * Takes the raw draft pointer together with the Draft object, as the wrappers supply both.
     */
    public static final native void MultiTrackV2TDraftPreprocessReqStruct_draft_set(long cPtr, MultiTrackV2TDraftPreprocessReqStruct multiTrackV2TDraftPreprocessReqStruct, long draftPtr, Draft draft);

    public static final native long MultiTrackV2TDraftPreprocessRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiTrackV2TDraftPreprocessRespStruct_draft_get(long cPtr, MultiTrackV2TDraftPreprocessRespStruct multiTrackV2TDraftPreprocessRespStruct);

    public static final native void MultiTrackV2TDraftPreprocessRespStruct_draft_set(long cPtr, MultiTrackV2TDraftPreprocessRespStruct multiTrackV2TDraftPreprocessRespStruct, long draftPtr, Draft draft);

    public static final native void delete_MultiTrackV2TDraftPreprocessReqStruct(long cPtr);

    public static final native void delete_MultiTrackV2TDraftPreprocessRespStruct(long cPtr);

    public static final native String kMultiTrackV2TDraftPreprocess_get();

    public static final native long new_MultiTrackV2TDraftPreprocessReqStruct();

    public static final native long new_MultiTrackV2TDraftPreprocessRespStruct();

    static {
        // The library is loaded unless a redirect claims the initializer; a load failure is
        // caught, so class initialization still completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236064).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 236063).a) {
            return;
        }
        // sun.misc.Cleaner runs the Runnable once after obj becomes phantom reachable; a Runnable
        // holding obj would keep it from being collected.
        Cleaner.create(obj, runnable);
    }

    public MultiTrackV2TDraftPreprocessModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236065).a) {
            return;
        }
    }
}
