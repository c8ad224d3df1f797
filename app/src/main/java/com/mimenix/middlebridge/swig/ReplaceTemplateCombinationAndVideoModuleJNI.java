/*
 * Declares the native entry points for a replace request and its response. Both get creation,
 * deletion and smart-pointer upcasts. The request also gets get/set accessors for its integer
 * target type and its two nested parameter objects, and there is a getter for a string constant.
 * registerCleaner ties a cleanup action to an object's reachability, and the static initializer
 * loads the middle-bridge library when the class is first initialized.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceTemplateCombinationAndVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long ReplaceTemplateCombinationAndVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The target type travels as a plain int. Nested params are exchanged as raw pointers, with
     * setters taking each value's pointer and its Java proxy.
     */
    public static final native int ReplaceTemplateCombinationAndVideoReqStruct_replace_target_type_get(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct);

    public static final native void ReplaceTemplateCombinationAndVideoReqStruct_replace_target_type_set(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct, int replaceTargetType);

    public static final native long ReplaceTemplateCombinationAndVideoReqStruct_segment_combination_param_get(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct);

    public static final native void ReplaceTemplateCombinationAndVideoReqStruct_segment_combination_param_set(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct, long valuePtr, SegmentCombinationParam segmentCombinationParam);

    public static final native long ReplaceTemplateCombinationAndVideoReqStruct_video_param_get(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct);

    public static final native void ReplaceTemplateCombinationAndVideoReqStruct_video_param_set(long cPtr, ReplaceTemplateCombinationAndVideoReqStruct replaceTemplateCombinationAndVideoReqStruct, long valuePtr, VideoParam videoParam);

    public static final native long ReplaceTemplateCombinationAndVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReplaceTemplateCombinationAndVideoReqStruct(long cPtr);

    public static final native void delete_ReplaceTemplateCombinationAndVideoRespStruct(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kReplaceTemplateCombinationAndVideo_get();

    public static final native long new_ReplaceTemplateCombinationAndVideoReqStruct();

    public static final native long new_ReplaceTemplateCombinationAndVideoRespStruct();

    /**
     * Hands the action to Cleaner.create unless a hot-fix redirect handles the call. Cleaner keeps
     * only a phantom reference to obj, so registering does not keep it alive.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 246257).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 246258).a) {
            try {
                // A failed load is swallowed, so class initialization does not fail.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public ReplaceTemplateCombinationAndVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 != null && PatchProxy.a(this, changeQuickRedirect2, false, 246259).a) {
        }
    }
}
