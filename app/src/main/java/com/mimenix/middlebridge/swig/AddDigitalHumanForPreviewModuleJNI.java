/*
 * Declares the native entry points behind the preview request and response wrappers: create, free,
 * upcast and field get/set functions, each working on raw native pointers held as long values. The
 * static block loads the middle-bridge library when the class initialises. createCleaner ties a
 * wrapper's release Runnable to the wrapper's reachability. Every method first checks
 * changeQuickRedirect; when it is set and PatchProxy.a reports the call handled through its a
 * flag, the normal body is skipped.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddDigitalHumanForPreviewModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns the base-class pointer for a request pointer; the wrappers pass this value, not the
     * original, to their superclass constructor.
     */
    public static final native long AddDigitalHumanForPreviewReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Accessors take the raw pointer plus the Java wrapper; as a JNI argument the wrapper stays
     * reachable for the call, so its cleaner cannot free the memory mid-call.
     */
    public static final native boolean AddDigitalHumanForPreviewReqStruct_has_real_scene_get(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct);

    public static final native void AddDigitalHumanForPreviewReqStruct_has_real_scene_set(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct, boolean value);

    public static final native long AddDigitalHumanForPreviewReqStruct_params_get(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct);

    public static final native void AddDigitalHumanForPreviewReqStruct_params_set(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct, long paramPtr, VideoAddParam videoAddParam);

    public static final native String AddDigitalHumanForPreviewReqStruct_video_seg_id_get(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct);

    public static final native void AddDigitalHumanForPreviewReqStruct_video_seg_id_set(long ptr, AddDigitalHumanForPreviewReqStruct addDigitalHumanForPreviewReqStruct, String str);

    public static final native long AddDigitalHumanForPreviewRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String AddDigitalHumanForPreviewRespStruct_added_seg_id_get(long ptr, AddDigitalHumanForPreviewRespStruct addDigitalHumanForPreviewRespStruct);

    public static final native void AddDigitalHumanForPreviewRespStruct_added_seg_id_set(long ptr, AddDigitalHumanForPreviewRespStruct addDigitalHumanForPreviewRespStruct, String str);

    public static final native void delete_AddDigitalHumanForPreviewReqStruct(long ptr);

    public static final native void delete_AddDigitalHumanForPreviewRespStruct(long ptr);

    public static final native String kAddDigitalHumanForPreview_get();

    public static final native long new_AddDigitalHumanForPreviewReqStruct();

    public static final native long new_AddDigitalHumanForPreviewRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184703).a) {
            try {
                // A load failure is swallowed here, so the first native call would throw
                // UnsatisfiedLinkError instead of class initialisation failing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 184702).a) {
            // Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable
            // must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }

    public AddDigitalHumanForPreviewModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 184704).a) {
        }
    }
}
