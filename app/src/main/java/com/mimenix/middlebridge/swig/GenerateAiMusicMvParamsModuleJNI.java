/*
 * Declares the native functions behind GenerateAiMusicMvParams: create, delete, the upcast to the
 * base type, and a getter and setter per field. It loads the middle-bridge library and offers
 * registerCleaner for Cleaner-based release.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GenerateAiMusicMvParamsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-class pointer that GenerateAiMusicMvParams passes to ActionParam's
     * constructor.
     */
    public static final native long GenerateAiMusicMvParams_SWIGUpcast(long cPtr);

    /**
     * Struct-valued fields come back as raw pointers; a caller wraps a non-zero result in the
     * matching Java class, as getParams does for the request's params.
     */
    public static final native long GenerateAiMusicMvParams_audio_param_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    /**
     * Struct setters take both the value's pointer and its Java handle, the pointer usually from
     * that class's getCPtr as setParams does.
     */
    public static final native void GenerateAiMusicMvParams_audio_param_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, long valuePtr, AddAudioParam addAudioParam);

    /**
     * String fields cross as Java Strings both ways, with no pointer wrapping.
     */
    public static final native String GenerateAiMusicMvParams_background_path_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_background_path_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    public static final native String GenerateAiMusicMvParams_cover_path_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_cover_path_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    public static final native String GenerateAiMusicMvParams_logo_path_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_logo_path_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    public static final native long GenerateAiMusicMvParams_logo_sticker_material_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_logo_sticker_material_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, long valuePtr, StickerMaterialParam stickerMaterialParam);

    /**
     * lyrics is a pointer to a VectorOfAiMusicLyric, not a Java list.
     */
    public static final native long GenerateAiMusicMvParams_lyrics_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_lyrics_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, long valuePtr, VectorOfAiMusicLyric vectorOfAiMusicLyric);

    /**
     * mirror_mask and rectangle_mask share the MvMaskParam type.
     */
    public static final native long GenerateAiMusicMvParams_mirror_mask_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_mirror_mask_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, long valuePtr, MvMaskParam mvMaskParam);

    public static final native String GenerateAiMusicMvParams_mv_segment_name_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_mv_segment_name_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    public static final native long GenerateAiMusicMvParams_rectangle_mask_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_rectangle_mask_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, long valuePtr, MvMaskParam mvMaskParam);

    public static final native String GenerateAiMusicMvParams_show_info_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_show_info_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    public static final native String GenerateAiMusicMvParams_show_name_get(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams);

    public static final native void GenerateAiMusicMvParams_show_name_set(long cPtr, GenerateAiMusicMvParams generateAiMusicMvParams, String value);

    /**
     * GenerateAiMusicMvParams reaches this only through deleteInner from its wrapper's run().
     */
    public static final native void delete_GenerateAiMusicMvParams(long cPtr);

    /**
     * The no-argument GenerateAiMusicMvParams constructor wraps this result as owned.
     */
    public static final native long new_GenerateAiMusicMvParams();

    public GenerateAiMusicMvParamsModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 213380).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 213378).a) {
            // The runnable fires once obj becomes phantom-reachable, on a JVM-internal thread, so
            // it must hold no reference to obj.
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = GenerateAiMusicMvParamsModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 213379).a) {
            try {
                // Loaded during class initialization, before the first native call here; an
                // UnsatisfiedLinkError is caught and initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
