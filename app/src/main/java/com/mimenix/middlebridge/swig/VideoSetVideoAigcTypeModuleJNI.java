/*
 * Declares the native bindings for setting a video's aigc_type: int and String accessors for the
 * request's aigc_type and seg_id, constructors, destructors and smart-pointer upcasts for both
 * request and response structs, and kVideoSetVideoAigcType_get, which returns a String from the
 * native side. The static initializer loads middle-bridge before these natives bind, and
 * registerCleaner attaches cleanup to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoSetVideoAigcTypeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long VideoSetVideoAigcTypeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int VideoSetVideoAigcTypeReqStruct_aigc_type_get(long cPtr, VideoSetVideoAigcTypeReqStruct videoSetVideoAigcTypeReqStruct);

    public static final native void VideoSetVideoAigcTypeReqStruct_aigc_type_set(long cPtr, VideoSetVideoAigcTypeReqStruct videoSetVideoAigcTypeReqStruct, int value);

    public static final native String VideoSetVideoAigcTypeReqStruct_seg_id_get(long cPtr, VideoSetVideoAigcTypeReqStruct videoSetVideoAigcTypeReqStruct);

    public static final native void VideoSetVideoAigcTypeReqStruct_seg_id_set(long cPtr, VideoSetVideoAigcTypeReqStruct videoSetVideoAigcTypeReqStruct, String value);

    /**
     * The response struct has only an upcast, a constructor and a destructor here, with no field
     * accessors.
     */
    public static final native long VideoSetVideoAigcTypeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_VideoSetVideoAigcTypeReqStruct(long cPtr);

    public static final native void delete_VideoSetVideoAigcTypeRespStruct(long cPtr);

    /**
     * Takes no pointer, so it can be called before any request or response exists.
     */
    public static final native String kVideoSetVideoAigcType_get();

    public static final native long new_VideoSetVideoAigcTypeReqStruct();

    public static final native long new_VideoSetVideoAigcTypeRespStruct();

    public VideoSetVideoAigcTypeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 289837).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = VideoSetVideoAigcTypeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289836).a) {
            try {
                // A failed load is swallowed, so class initialization still succeeds.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = VideoSetVideoAigcTypeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 289835).a) {
            // The runnable runs once obj becomes phantom-reachable and must not refer back to obj.
            Cleaner.create(obj, runnable);
        }
    }
}
