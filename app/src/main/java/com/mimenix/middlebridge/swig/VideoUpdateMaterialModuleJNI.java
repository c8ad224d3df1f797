/*
 * Declares the native entry points that create, free and upcast the update-material request and
 * response structs, and that get or set the request's params. It also loads "middle-bridge" during
 * class initialisation. VideoUpdateMaterialReqStruct calls these methods with raw addresses and
 * uses registerCleaner to tie the freeing of an owned request to the collection of its wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoUpdateMaterialModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kVideoUpdateMaterial_get();

    public static final native long new_VideoUpdateMaterialRespStruct();

    public static final native void delete_VideoUpdateMaterialRespStruct(long ptr);

    public static final native long VideoUpdateMaterialRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long new_VideoUpdateMaterialReqStruct();

    public static final native void delete_VideoUpdateMaterialReqStruct(long ptr);

    /**
     * The returned address is what the request wrapper hands to its DraftReqStruct base.
     */
    public static final native long VideoUpdateMaterialReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void VideoUpdateMaterialReqStruct_params_set(long ptr, VideoUpdateMaterialReqStruct videoUpdateMaterialReqStruct, long paramPtr, VideoUpdateMaterialParam videoUpdateMaterialParam);

    /**
     * Returns the address of the params struct inside the request; the wrapper turns a result of 0
     * into null.
     */
    public static final native long VideoUpdateMaterialReqStruct_params_get(long ptr, VideoUpdateMaterialReqStruct videoUpdateMaterialReqStruct);

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialModuleJNI.changeQuickRedirect;
        // Loading is skipped when the redirect handles the initialiser; a link failure is caught,
        // so class initialisation does not fail.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290360).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoUpdateMaterialModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290361).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoUpdateMaterialModuleJNI.changeQuickRedirect;
        // The runnable runs once obj becomes phantom reachable, so it must not refer back to obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290359).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
