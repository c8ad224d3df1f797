/*
 * Declares the native entry points that allocate, free and upcast the update-material param struct
 * and that read or write its seg_ids, is_inherit and video fields. It also loads "middle-bridge"
 * during class initialisation. VideoUpdateMaterialParam creates and frees its struct through these
 * methods and registers its cleanup runnable with registerCleaner. Each accessor takes the param's
 * raw address together with its Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateMaterialParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a param address into the address given to the ActionParam base.
     */
    public static final native long VideoUpdateMaterialParam_SWIGUpcast(long ptr);

    public static final native void delete_VideoUpdateMaterialParam(long ptr);

    public static final native long new_VideoUpdateMaterialParam();

    /**
     * seg_ids holds a vector of strings; the setter takes the vector's address together with its
     * VectorOfString wrapper.
     */
    public static final native void VideoUpdateMaterialParam_seg_ids_set(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam, long segIdsPtr, VectorOfString vectorOfString);

    /**
     * Returns the vector's address as a long; wrapping it in Java is left to the caller.
     */
    public static final native long VideoUpdateMaterialParam_seg_ids_get(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam);

    public static final native void VideoUpdateMaterialParam_is_inherit_set(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam, boolean isInherit);

    public static final native boolean VideoUpdateMaterialParam_is_inherit_get(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam);

    /**
     * The video field is set from the VideoParam struct at videoPtr.
     */
    public static final native void VideoUpdateMaterialParam_video_set(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam, long videoPtr, VideoParam videoParam);

    public static final native long VideoUpdateMaterialParam_video_get(long ptr, VideoUpdateMaterialParam videoUpdateMaterialParam);

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParamModuleJNI.changeQuickRedirect;
        // Loading is skipped when the redirect handles the initialiser; an UnsatisfiedLinkError is
        // caught, so initialisation completes.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290379).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoUpdateMaterialParamModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParamModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290380).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialParamModuleJNI.changeQuickRedirect;
        // Cleaner.create runs the runnable after obj becomes phantom reachable, so the runnable
        // must not refer to obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290378).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
