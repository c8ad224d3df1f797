/*
 * Declares the native entry points for the image-sticker replace request and response structs, and
 * loads the middle-bridge library when the class initializes. ReplaceImageStickerReqStruct calls
 * these to allocate, upcast, read, write and delete its native struct, and it registers its
 * cleanup action through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReplaceImageStickerModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived struct pointer into the pointer of its base type, which the request wrapper
     * passes to its superclass constructor.
     */
    public static final native long ReplaceImageStickerReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ReplaceImageStickerReqStruct_params_get(long cPtr, ReplaceImageStickerReqStruct replaceImageStickerReqStruct);

    public static final native void ReplaceImageStickerReqStruct_params_set(long cPtr, ReplaceImageStickerReqStruct replaceImageStickerReqStruct, long paramsPtr, ImageStickerMaterialParam imageStickerMaterialParam);

    /**
     * seg_id crosses as a Java String, while params crosses as a raw pointer together with its
     * Java wrapper.
     */
    public static final native String ReplaceImageStickerReqStruct_seg_id_get(long cPtr, ReplaceImageStickerReqStruct replaceImageStickerReqStruct);

    public static final native void ReplaceImageStickerReqStruct_seg_id_set(long cPtr, ReplaceImageStickerReqStruct replaceImageStickerReqStruct, String segId);

    public static final native long ReplaceImageStickerRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReplaceImageStickerReqStruct(long cPtr);

    public static final native void delete_ReplaceImageStickerRespStruct(long cPtr);

    public static final native String kReplaceImageSticker_get();

    public static final native long new_ReplaceImageStickerReqStruct();

    public static final native long new_ReplaceImageStickerRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(null, changeQuickRedirect2, true, 245831).a) {
            try {
                // A failed load is caught here, so class initialization still completes and the
                // problem appears later as an UnsatisfiedLinkError from a native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect2, true, 245830).a) {
            // sun.misc.Cleaner runs the runnable once obj becomes phantom reachable, and it keeps
            // itself reachable, so the returned Cleaner need not be stored.
            Cleaner.create(obj, runnable);
        }
    }

    public ReplaceImageStickerModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect2 = changeQuickRedirect;
        if (changeQuickRedirect2 == null || !PatchProxy.a(this, changeQuickRedirect2, false, 245832).a) {
            return;
        }
    }
}
