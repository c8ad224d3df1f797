/*
 * Declares the native entry points for the UI-image request and response structs, and loads the
 * middle-bridge library they bind to. The request carries int width and height, a long time_in_us
 * and four boolean flags. The response carries an image value returned as a raw long and a suffix
 * String. Every accessor takes the struct pointer plus its Java owner, new_ and delete_ allocate
 * and free each struct, and _SWIGSmartPtrUpcast yields the pointer the base-class constructor
 * takes. registerCleaner lets the wrappers free native memory when they are collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoUiImageAsyncModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 221321).a) {
            // A missing library is ignored here, so class initialisation does not fail; the first
            // native call throws UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public GetVideoUiImageAsyncModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 221322).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 221320).a) {
            // The returned Cleaner is discarded. sun.misc.Cleaner keeps itself on an internal list
            // until its runnable has run, which happens at most once.
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long GetVideoUiImageAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int GetVideoUiImageAsyncReqStruct_height_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_height_set(long cPtr, GetVideoUiImageAsyncReqStruct self, int value);

    public static final native boolean GetVideoUiImageAsyncReqStruct_is_multi_context_enable_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_is_multi_context_enable_set(long cPtr, GetVideoUiImageAsyncReqStruct self, boolean value);

    public static final native boolean GetVideoUiImageAsyncReqStruct_not_wait_timeout_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_not_wait_timeout_set(long cPtr, GetVideoUiImageAsyncReqStruct self, boolean value);

    public static final native boolean GetVideoUiImageAsyncReqStruct_only_render_canvas_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_only_render_canvas_set(long cPtr, GetVideoUiImageAsyncReqStruct self, boolean value);

    /**
     * A Java long is 64-bit, so time_in_us passes through without narrowing.
     */
    public static final native long GetVideoUiImageAsyncReqStruct_time_in_us_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_time_in_us_set(long cPtr, GetVideoUiImageAsyncReqStruct self, long value);

    public static final native boolean GetVideoUiImageAsyncReqStruct_use_origin_color_space_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_use_origin_color_space_set(long cPtr, GetVideoUiImageAsyncReqStruct self, boolean value);

    public static final native int GetVideoUiImageAsyncReqStruct_width_get(long cPtr, GetVideoUiImageAsyncReqStruct self);

    public static final native void GetVideoUiImageAsyncReqStruct_width_set(long cPtr, GetVideoUiImageAsyncReqStruct self, int value);

    public static final native long GetVideoUiImageAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * image comes back as a plain long, so callers get a raw value with no wrapper or Cleaner
     * around it.
     */
    public static final native long GetVideoUiImageAsyncRespStruct_image_get(long cPtr, GetVideoUiImageAsyncRespStruct self);

    public static final native void GetVideoUiImageAsyncRespStruct_image_set(long cPtr, GetVideoUiImageAsyncRespStruct self, long value);

    public static final native String GetVideoUiImageAsyncRespStruct_suffix_get(long cPtr, GetVideoUiImageAsyncRespStruct self);

    public static final native void GetVideoUiImageAsyncRespStruct_suffix_set(long cPtr, GetVideoUiImageAsyncRespStruct self, String value);

    public static final native void delete_GetVideoUiImageAsyncReqStruct(long cPtr);

    public static final native void delete_GetVideoUiImageAsyncRespStruct(long cPtr);

    /**
     * Reads a String constant from the native side.
     */
    public static final native String kGetVideoUiImageAsync_get();

    public static final native long new_GetVideoUiImageAsyncReqStruct();

    public static final native long new_GetVideoUiImageAsyncRespStruct();
}
