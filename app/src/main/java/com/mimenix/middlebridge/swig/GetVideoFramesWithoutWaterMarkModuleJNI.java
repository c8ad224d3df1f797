/*
 * Declares the native entry points for the watermark-free frame request: field accessors for a
 * request struct (image, width, height, a time value and a watermark path) and for a response
 * struct's result code, plus allocation, freeing and a module string constant. The static
 * initializer loads the shared native library, and registerCleaner attaches a cleanup task to a
 * wrapper so its struct is freed after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoFramesWithoutWaterMarkModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * The image field crosses the boundary as a plain long, not as a Java object.
     */
    public static final native long GetVideoFramesWithoutWaterMarkReqStruct_image_get(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkReqStruct_image_set(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self, long value);

    public static final native int GetVideoFramesWithoutWaterMarkReqStruct_n_height_get(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkReqStruct_n_height_set(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self, int value);

    public static final native int GetVideoFramesWithoutWaterMarkReqStruct_n_width_get(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkReqStruct_n_width_set(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self, int value);

    public static final native long GetVideoFramesWithoutWaterMarkReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long GetVideoFramesWithoutWaterMarkReqStruct_time_in_us_get(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkReqStruct_time_in_us_set(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self, long value);

    public static final native String GetVideoFramesWithoutWaterMarkReqStruct_waterMarkPath_get(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkReqStruct_waterMarkPath_set(long ptr, GetVideoFramesWithoutWaterMarkReqStruct self, String value);

    public static final native int GetVideoFramesWithoutWaterMarkRespStruct_result_get(long ptr, GetVideoFramesWithoutWaterMarkRespStruct self);

    public static final native void GetVideoFramesWithoutWaterMarkRespStruct_result_set(long ptr, GetVideoFramesWithoutWaterMarkRespStruct self, int value);

    public static final native long GetVideoFramesWithoutWaterMarkRespStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Each pointer must be freed at most once; the wrapper classes ensure this by zeroing their
     * pointer after the first call.
     */
    public static final native void delete_GetVideoFramesWithoutWaterMarkReqStruct(long ptr);

    public static final native void delete_GetVideoFramesWithoutWaterMarkRespStruct(long ptr);

    public static final native String kGetVideoFramesWithoutWaterMark_get();

    public static final native long new_GetVideoFramesWithoutWaterMarkReqStruct();

    public static final native long new_GetVideoFramesWithoutWaterMarkRespStruct();

    /**
     * The task runs on a Cleaner thread after obj becomes phantom reachable, not on the caller's
     * thread.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 221038).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetVideoFramesWithoutWaterMarkModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 221040).a) {
            return;
        }
    }

    static {
        // Loading is skipped only when the patch hook takes over; otherwise the library loads once
        // at class initialization, and a load failure goes unnoticed until a native method is
        // first called.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 221039).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
