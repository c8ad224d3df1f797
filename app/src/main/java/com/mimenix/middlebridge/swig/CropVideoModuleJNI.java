/*
 * Declares the native entry points for the crop-video request and response objects and loads the
 * native library that provides them. Wrapper classes create, upcast, read, write and free native
 * objects through these methods. Member accessors take both the raw pointer and the owning Java
 * object. setupCleanup links a Runnable to an object so that it runs after the object becomes
 * phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CropVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long CropVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kCropVideo_get();

    public static final native long new_CropVideoReqStruct();

    public static final native long CropVideoReqStruct_params_get(long cPtr, CropVideoReqStruct self);

    public static final native void CropVideoReqStruct_params_set(long cPtr, CropVideoReqStruct self, long paramsPtr, VideoCropParam params);

    public static final native void delete_CropVideoReqStruct(long cPtr);

    public static final native long CropVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_CropVideoRespStruct();

    public static final native void delete_CropVideoRespStruct(long cPtr);

    public static void setupCleanup(Object obj, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = CropVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 205803).a) {
            return;
        }

        // sun.misc.Cleaner runs the Runnable at most once, after obj becomes unreachable. The
        // Runnable must not reference obj, or obj never becomes collectable.
        Cleaner.create(obj, cleanup);
    }

    public CropVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CropVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 205805).a) {
        }

    }

    static {
        ChangeQuickRedirect changeQuickRedirect = CropVideoModuleJNI.changeQuickRedirect;
        // When PatchProxy does not handle the static initializer, the library is loaded here. A
        // load failure is swallowed, so a missing library shows up later as UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 205804).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }

    }
}
