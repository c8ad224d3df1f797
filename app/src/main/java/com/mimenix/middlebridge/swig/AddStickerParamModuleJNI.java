/*
 * Declares the native accessors for an AddStickerParam: creation, deletion, upcast, and a getter
 * and setter per field. Scalar and string fields pass values directly. The track-type vector and
 * the segment info are exchanged as raw pointers, paired with their Java wrappers on set. The
 * static initializer loads the native library, and registerCleaner is the hook AddStickerParam
 * uses to free owned instances.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddStickerParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long AddStickerParam_SWIGUpcast(long ptr);

    public static final native int AddStickerParam_adaption_model_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_adaption_model_set(long ptr, AddStickerParam addStickerParam, int i);

    public static final native String AddStickerParam_group_id_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_group_id_set(long ptr, AddStickerParam addStickerParam, String str);

    /**
     * Returns the field as a raw pointer, not a Java list; the matching setter takes both the
     * vector's pointer and its wrapper object.
     */
    public static final native long AddStickerParam_in_track_types_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_in_track_types_set(long ptr, AddStickerParam addStickerParam, long valuePtr, VectorOfLVVETrackType vectorOfLVVETrackType);

    public static final native boolean AddStickerParam_need_insert_target_track_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_need_insert_target_track_set(long ptr, AddStickerParam addStickerParam, boolean value);

    /**
     * Segment info is exchanged the same way, as a pointer, paired with its StickerSegParam
     * wrapper on set.
     */
    public static final native long AddStickerParam_seg_info_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_seg_info_set(long ptr, AddStickerParam addStickerParam, long valuePtr, StickerSegParam stickerSegParam);

    public static final native int AddStickerParam_track_index_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_track_index_set(long ptr, AddStickerParam addStickerParam, int i);

    public static final native String AddStickerParam_track_name_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_track_name_set(long ptr, AddStickerParam addStickerParam, String str);

    public static final native int AddStickerParam_type_get(long ptr, AddStickerParam addStickerParam);

    public static final native void AddStickerParam_type_set(long ptr, AddStickerParam addStickerParam, int i);

    public static final native void delete_AddStickerParam(long ptr);

    public static final native long new_AddStickerParam();

    public AddStickerParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 186362);
        }
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 186361).a) {
            // A failed load is swallowed; calls into any of these natives then throw
            // UnsatisfiedLinkError.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 186360).a) {
            // The runnable runs once obj becomes phantom-reachable, so it must hold no reference
            // to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
