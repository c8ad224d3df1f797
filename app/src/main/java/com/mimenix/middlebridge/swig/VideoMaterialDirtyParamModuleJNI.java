/*
 * Declares the native entry points for VideoMaterialDirtyParam: allocation, deletion, the upcast
 * to its ActionParam base pointer, and access to segmentIDList. It loads the middle-bridge library
 * when the class is initialised.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoMaterialDirtyParamModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoMaterialDirtyParam_SWIGUpcast(long j);

    /**
     * Returns a raw pointer to the native segment ID list rather than a Java object. The setter
     * takes both the list's pointer and its VectorOfString wrapper.
     */
    public static final native long VideoMaterialDirtyParam_segmentIDList_get(long j, VideoMaterialDirtyParam videoMaterialDirtyParam);

    public static final native void VideoMaterialDirtyParam_segmentIDList_set(long j, VideoMaterialDirtyParam videoMaterialDirtyParam, long j2, VectorOfString vectorOfString);

    public static final native void delete_VideoMaterialDirtyParam(long j);

    public static final native long new_VideoMaterialDirtyParam();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 288857).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public VideoMaterialDirtyParamModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 288858);
        }
    }

    public static void register(Object obj, Runnable runnable) {
        // The VideoMaterialDirtyParam constructor calls this to tie its CustomCleanupWrapper to
        // the wrapper's reachability.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 288856).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
