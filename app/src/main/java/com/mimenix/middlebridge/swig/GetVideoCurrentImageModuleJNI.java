/*
 * Declares the native entry points for the current-image request and response structs. The request
 * carries a first-frame flag, integer width and height, and an image field passed as a raw long.
 * The response carries an integer result. Allocation, deletion and upcast work on raw addresses,
 * and a getter returns a command-name constant. The static initializer loads the middle-bridge
 * library, and registerCleaner lets the struct wrappers attach a release action to their lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoCurrentImageModuleJNI {
    // hotfix redirect, checked before each method body
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Instance accessors take the struct's raw address first and its Java wrapper second.
     */
    public final static native boolean GetVideoCurrentImageReqStruct_isFirstFrame_get(long jarg1, GetVideoCurrentImageReqStruct jarg1_);

    public final static native void GetVideoCurrentImageReqStruct_isFirstFrame_set(long jarg1, GetVideoCurrentImageReqStruct jarg1_, boolean jarg2);

    public final static native int GetVideoCurrentImageReqStruct_n_width_get(long jarg1, GetVideoCurrentImageReqStruct jarg1_);

    public final static native void GetVideoCurrentImageReqStruct_n_width_set(long jarg1, GetVideoCurrentImageReqStruct jarg1_, int jarg2);

    public final static native int GetVideoCurrentImageReqStruct_n_height_get(long jarg1, GetVideoCurrentImageReqStruct jarg1_);

    public final static native void GetVideoCurrentImageReqStruct_n_height_set(long jarg1, GetVideoCurrentImageReqStruct jarg1_, int jarg2);

    /**
     * The image value crosses the boundary as a plain long, so no Java wrapper object is created
     * or owned for it here.
     */
    public final static native long GetVideoCurrentImageReqStruct_image_get(long jarg1, GetVideoCurrentImageReqStruct jarg1_);

    public final static native void GetVideoCurrentImageReqStruct_image_set(long jarg1, GetVideoCurrentImageReqStruct jarg1_, long jarg2);

    public final static native String kGetVideoCurrentImage_get();

    public final static native long GetVideoCurrentImageReqStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoCurrentImageReqStruct();

    public final static native void delete_GetVideoCurrentImageReqStruct(long jarg1);

    /**
     * The response result is a plain int; the meaning of its values is decided on the native side.
     */
    public final static native int GetVideoCurrentImageRespStruct_result_get(long jarg1, GetVideoCurrentImageRespStruct jarg1_);

    public final static native void GetVideoCurrentImageRespStruct_result_set(long jarg1, GetVideoCurrentImageRespStruct jarg1_, int jarg2);

    public final static native long GetVideoCurrentImageRespStruct_SWIGSmartPtrUpcast(long jarg1);

    public final static native long new_GetVideoCurrentImageRespStruct();

    public final static native void delete_GetVideoCurrentImageRespStruct(long jarg1);

    static {
        // A redirect that handles this block skips loading. An UnsatisfiedLinkError from loading
        // is swallowed, so failure only surfaces when a native method is first called.
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 220867).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch(UnsatisfiedLinkError e) {
            }
        }
    }

    public static void registerCleaner(java.lang.Object object, Runnable action) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(object, action, null, redirect, true, 220866).a) {
            return;
        }
        // The action runs after object becomes phantom reachable; actions that capture object
        // would keep it alive and never run.
        Cleaner.create(object, action);
    }

    public GetVideoCurrentImageModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 220868);
        }
    }

}
