/*
 * Declares the native functions behind the blur-image request and response objects and loads the
 * library that implements them. The request carries an image file path, integer width and height,
 * a double blur value and an only_render_canvas flag. The response carries image as a raw long,
 * plus width, height, pts and a suffix string. Each struct follows the same order: new_ allocates,
 * the setters and getters use the returned pointer, SWIGSmartPtrUpcast gives the base-class
 * pointer, and delete_ frees it once. registerCleaner ties a release action to a wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetBlurImageModuleJNI {
    public static ChangeQuickRedirect redirector;

    /**
     * Returns a String produced natively; nothing in these declarations constrains its value.
     */
    public static final native String kGetBlurImage_get();

    /**
     * The returned pointer must later reach delete_GetBlurImageReqStruct exactly once, or the
     * native object leaks or is freed twice.
     */
    public static final native long new_GetBlurImageReqStruct();

    public static final native void GetBlurImageReqStruct_image_file_path_set(long cPtr, GetBlurImageReqStruct struct, String value);

    public static final native String GetBlurImageReqStruct_image_file_path_get(long cPtr, GetBlurImageReqStruct struct);

    /**
     * Width and height are plain ints with no range checks at this layer; any validation happens
     * in native code.
     */
    public static final native void GetBlurImageReqStruct_width_set(long cPtr, GetBlurImageReqStruct struct, int value);

    public static final native int GetBlurImageReqStruct_width_get(long cPtr, GetBlurImageReqStruct struct);

    public static final native void GetBlurImageReqStruct_height_set(long cPtr, GetBlurImageReqStruct struct, int value);

    public static final native int GetBlurImageReqStruct_height_get(long cPtr, GetBlurImageReqStruct struct);

    /**
     * Blur is a double, unlike the integer dimensions.
     */
    public static final native void GetBlurImageReqStruct_blur_set(long cPtr, GetBlurImageReqStruct struct, double value);

    public static final native double GetBlurImageReqStruct_blur_get(long cPtr, GetBlurImageReqStruct struct);

    public static final native void GetBlurImageReqStruct_only_render_canvas_set(long cPtr, GetBlurImageReqStruct struct, boolean value);

    public static final native boolean GetBlurImageReqStruct_only_render_canvas_get(long cPtr, GetBlurImageReqStruct struct);

    /**
     * The upcast pointer is the one passed to a wrapper's base-class constructor, kept separate
     * from the pointer used for release.
     */
    public static final native long GetBlurImageReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetBlurImageReqStruct(long cPtr);

    public static final native long new_GetBlurImageRespStruct();

    /**
     * The image comes back as a raw long rather than a wrapper object, so the caller decides how
     * to interpret and keep it.
     */
    public static final native long GetBlurImageRespStruct_image_get(long cPtr, GetBlurImageRespStruct struct);

    public static final native void GetBlurImageRespStruct_image_set(long cPtr, GetBlurImageRespStruct struct, long value);

    public static final native int GetBlurImageRespStruct_width_get(long cPtr, GetBlurImageRespStruct struct);

    public static final native void GetBlurImageRespStruct_width_set(long cPtr, GetBlurImageRespStruct struct, int value);

    public static final native int GetBlurImageRespStruct_height_get(long cPtr, GetBlurImageRespStruct struct);

    public static final native void GetBlurImageRespStruct_height_set(long cPtr, GetBlurImageRespStruct struct, int value);

    public static final native long GetBlurImageRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_GetBlurImageRespStruct(long cPtr);

    /**
     * pts is an int, and the suffix getter returns a new Java String on each call.
     */
    public static final native int GetBlurImageRespStruct_pts_get(long cPtr, GetBlurImageRespStruct struct);

    public static final native void GetBlurImageRespStruct_pts_set(long cPtr, GetBlurImageRespStruct struct, int value);

    public static final native String GetBlurImageRespStruct_suffix_get(long cPtr, GetBlurImageRespStruct struct);

    public static final native void GetBlurImageRespStruct_suffix_set(long cPtr, GetBlurImageRespStruct struct, String value);

    public GetBlurImageModuleJNI() {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(this, redirect, false, 214834).a) {
            return;
        }
    }

    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect redirect = redirector;
        if (redirect != null && PatchProxy.a(owner, cleanup, null, redirect, true, 214832).a) {
            return;
        }

        // The Cleaner runs cleanup once owner is only phantom reachable, so a cleanup that
        // referenced owner would never run.
        Cleaner.create(owner, cleanup);
    }

    static {
        ChangeQuickRedirect redirect = redirector;
        // The library loads unless a redirector is set and its proxy check returns true; after a
        // failed load, each native call throws UnsatisfiedLinkError.
        if (redirect == null || !PatchProxy.a(null, redirect, true, 214833).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Loading failures are ignored.
            }
        }
    }
}
