/*
 * Declares the native functions for a smart-crop request that carries an apply source and a
 * segment id, plus its response, and loads the native library behind them. Each accessor takes the
 * raw native address and the Java wrapper it belongs to. new_ functions return a fresh address and
 * delete_ functions free one. Each non-native method runs its own body only when no hotfix patch
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSmartCropApplySourceModuleJNI {
    /**
     * While null, every guarded body runs unchanged; when set, PatchProxy.a may report a call as
     * handled, and that body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a request pointer into its base-type pointer, which the wrapper hands to
     * DraftReqStruct.
     */
    public static final native long UpdateSmartCropApplySourceReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the apply source as a raw int; the wrapper maps it with swigToEnum.
     */
    public static final native int UpdateSmartCropApplySourceReqStruct_apply_source_get(long cPtr, UpdateSmartCropApplySourceReqStruct updateSmartCropApplySourceReqStruct);

    public static final native void UpdateSmartCropApplySourceReqStruct_apply_source_set(long cPtr, UpdateSmartCropApplySourceReqStruct updateSmartCropApplySourceReqStruct, int value);

    public static final native String UpdateSmartCropApplySourceReqStruct_seg_id_get(long cPtr, UpdateSmartCropApplySourceReqStruct updateSmartCropApplySourceReqStruct);

    public static final native void UpdateSmartCropApplySourceReqStruct_seg_id_set(long cPtr, UpdateSmartCropApplySourceReqStruct updateSmartCropApplySourceReqStruct, String value);

    public static final native long UpdateSmartCropApplySourceRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSmartCropApplySourceReqStruct(long cPtr);

    public static final native void delete_UpdateSmartCropApplySourceRespStruct(long cPtr);

    public static final native String kUpdateSmartCropApplySource_get();

    /**
     * The address returned here is owned by the no-arg wrapper constructor.
     */
    public static final native long new_UpdateSmartCropApplySourceReqStruct();

    public static final native long new_UpdateSmartCropApplySourceRespStruct();

    // Load the native bridge library; a missing library is ignored.
    static {
        // If loading fails, the class still loads, but any native call then throws
        // UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 272445).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateSmartCropApplySourceModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 272446).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        // The runnable must not refer to obj, or obj never becomes unreachable and the cleanup
        // never runs.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 272444).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
