/*
 * Declares the native calls that create, free, upcast and read or write the fields of a native
 * image-sticker segment record. Nested values cross as long addresses and the segment id as a Java
 * String. The static block loads middle-bridge, which must happen before any of these natives
 * runs, and registerCleaner ties a native free to collection of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ImageStickerSegParamModuleJNI {
    /**
     * When a redirect is installed and PatchProxy reports the call handled, the original bodies
     * below are skipped.
     */
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Converts a pointer to this record into the pointer its base type expects, for handing to a
     * superclass constructor.
     */
    public final static native long ImageStickerSegParam_SWIGUpcast(long cPtr);

    /**
     * Nested values come back as a long address that the caller wraps in its Java type.
     */
    public final static native long ImageStickerSegParam_animations_get(long cPtr, ImageStickerSegParam imageStickerSegParam);

    /**
     * The new value goes in both as its raw address and as its Java wrapper, and the wrapper
     * argument keeps that object reachable for the length of the native call.
     */
    public final static native void ImageStickerSegParam_animations_set(long cPtr, ImageStickerSegParam imageStickerSegParam, long valuePtr, VectorOfAnimMaterialParam vectorOfAnimMaterialParam);

    public final static native long ImageStickerSegParam_clip_get(long cPtr, ImageStickerSegParam imageStickerSegParam);

    public final static native void ImageStickerSegParam_clip_set(long cPtr, ImageStickerSegParam imageStickerSegParam, long valuePtr, ClipParam clipParam);

    public final static native long ImageStickerSegParam_material_get(long cPtr, ImageStickerSegParam imageStickerSegParam);

    public final static native void ImageStickerSegParam_material_set(long cPtr, ImageStickerSegParam imageStickerSegParam, long valuePtr, ImageStickerMaterialParam imageStickerMaterialParam);

    public final static native String ImageStickerSegParam_seg_id_get(long cPtr, ImageStickerSegParam imageStickerSegParam);

    public final static native void ImageStickerSegParam_seg_id_set(long cPtr, ImageStickerSegParam imageStickerSegParam, String str);

    public final static native long ImageStickerSegParam_time_range_get(long cPtr, ImageStickerSegParam imageStickerSegParam);

    public final static native void ImageStickerSegParam_time_range_set(long cPtr, ImageStickerSegParam imageStickerSegParam, long valuePtr, TimeRangeParam timeRangeParam);

    public final static native void delete_ImageStickerSegParam(long cPtr);

    public final static native long new_ImageStickerSegParam();

    public ImageStickerSegParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 223536).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 223535).a) {
            try {
                // A load failure is caught and dropped, so it shows up instead as an
                // UnsatisfiedLinkError at the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the callback once the given object becomes unreachable.
    public static void registerCleaner(Object foo, Runnable cleanerCallback) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(foo, cleanerCallback, null, changeQuickRedirect, true, 223534).a) {
            Cleaner.create(foo, cleanerCallback);
        }
    }
}
