/*
 * Declares the native accessors for the segment record wrapped by StickerSegParam. The record
 * groups a seg_id string with nested records: the animation list, clip settings, the sticker
 * material and the time range. Nested records cross as long pointers, and setters take each source
 * pointer together with its Java wrapper. The static initializer loads middle-bridge, and
 * setupCleanup binds a release action to a wrapper through a Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StickerSegParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262690).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * animations is a vector of animation material records, and the getter returns its address for
     * a VectorOfAnimMaterialParam wrapper.
     */
    public static final native long StickerSegParam_animations_get(long cPtr, StickerSegParam stickerSegParam);

    public static final native void StickerSegParam_animations_set(long cPtr, StickerSegParam stickerSegParam, long valuePtr, VectorOfAnimMaterialParam vectorOfAnimMaterialParam);

    public static final native long StickerSegParam_clip_get(long cPtr, StickerSegParam stickerSegParam);

    public static final native void StickerSegParam_clip_set(long cPtr, StickerSegParam stickerSegParam, long valuePtr, ClipParam clipParam);

    public static final native long StickerSegParam_material_get(long cPtr, StickerSegParam stickerSegParam);

    /**
     * material points at a StickerMaterialParam record, whose fields are reached through
     * StickerMaterialParamModuleJNI after wrapping this pointer.
     */
    public static final native void StickerSegParam_material_set(long cPtr, StickerSegParam stickerSegParam, long valuePtr, StickerMaterialParam stickerMaterialParam);

    public static final native String StickerSegParam_seg_id_get(long cPtr, StickerSegParam stickerSegParam);

    public static final native void StickerSegParam_seg_id_set(long cPtr, StickerSegParam stickerSegParam, String value);

    public static final native long StickerSegParam_time_range_get(long cPtr, StickerSegParam stickerSegParam);

    public static final native void StickerSegParam_time_range_set(long cPtr, StickerSegParam stickerSegParam, long valuePtr, TimeRangeParam timeRangeParam);

    /**
     * Used by the StickerSegParam constructor to derive the ActionParam pointer from cPtr.
     */
    public static final native long StickerSegParam_SWIGUpcast(long cPtr);

    public static final native void delete_StickerSegParam(long cPtr);

    public static final native long new_StickerSegParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262691).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public StickerSegParamModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 262692).a) {
        }
    }
}
