/*
 * Declares the native entry points for the keyframes-preset request and response structs, and
 * loads the native library when the class initialises. The request's params field is read and
 * written as a pointer to an UpdateCommonKeyframeParam struct. The response side has only
 * allocation, upcast and delete functions.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyCommonKeyframesPresetModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public ApplyCommonKeyframesPresetModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 189643).a) {
        }
    }

    // Runs the runnable once obj is no longer reachable, so the native memory gets freed.
    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable must not reference obj, or obj stays reachable and the action never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 189641).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns a raw pointer, and the request wrapper maps a 0 result to null.
     */
    public static final native long ApplyCommonKeyframesPresetReqStruct_params_get(long cPtr, ApplyCommonKeyframesPresetReqStruct applyCommonKeyframesPresetReqStruct);

    public static final native void ApplyCommonKeyframesPresetReqStruct_params_set(long cPtr, ApplyCommonKeyframesPresetReqStruct applyCommonKeyframesPresetReqStruct, long paramCPtr, UpdateCommonKeyframeParam updateCommonKeyframeParam);

    public static final native long ApplyCommonKeyframesPresetReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ApplyCommonKeyframesPresetRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ApplyCommonKeyframesPresetReqStruct(long cPtr);

    public static final native void delete_ApplyCommonKeyframesPresetRespStruct(long cPtr);

    public static final native String kApplyCommonKeyframesPreset_get();

    public static final native long new_ApplyCommonKeyframesPresetReqStruct();

    public static final native long new_ApplyCommonKeyframesPresetRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189642).a) {
            try {
                // A loading failure is ignored, and the first native call then throws
                // UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
