/*
 * Declares the native entry points for the compress-video request struct, response struct and info
 * struct, all linked from the middle-bridge library that the static block loads. Each accessor
 * takes the native pointer followed by the Java object it belongs to. Struct-valued fields travel
 * as long pointers, while booleans, doubles and strings travel by value. new_* allocates a struct
 * and returns its pointer, delete_* frees it, and registerCleaner ties that freeing to the Java
 * wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CompressVideoModuleJNI {
    /**
     * Hook shared by the non-native code below. While it is null every guarded body runs normally.
     * When it is set and the PatchProxy result's flag a is true, that body is skipped.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request-struct pointer into the form handed to the ReqStruct base constructor.
     * CompressVideoReqStruct keeps the unconverted pointer for itself.
     */
    public static final native long CompressVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the info field as a native pointer, not as a Java object, so the caller must wrap
     * it.
     */
    public static final native long CompressVideoReqStruct_info_get(long cPtr, CompressVideoReqStruct self);

    public static final native void CompressVideoReqStruct_info_set(long cPtr, CompressVideoReqStruct self, long valuePtr, VideoCompressInfo value);

    public static final native long CompressVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native boolean CompressVideoRespStruct_completion_callback_flag_get(long cPtr, CompressVideoRespStruct self);

    public static final native void CompressVideoRespStruct_completion_callback_flag_set(long cPtr, CompressVideoRespStruct self, boolean value);

    public static final native long CompressVideoRespStruct_error_get(long cPtr, CompressVideoRespStruct self);

    public static final native void CompressVideoRespStruct_error_set(long cPtr, CompressVideoRespStruct self, long valuePtr, Error value);

    public static final native boolean CompressVideoRespStruct_progress_callback_flag_get(long cPtr, CompressVideoRespStruct self);

    public static final native void CompressVideoRespStruct_progress_callback_flag_set(long cPtr, CompressVideoRespStruct self, boolean value);

    public static final native double CompressVideoRespStruct_progress_get(long cPtr, CompressVideoRespStruct self);

    public static final native void CompressVideoRespStruct_progress_set(long cPtr, CompressVideoRespStruct self, double value);

    public static final native boolean CompressVideoRespStruct_success_get(long cPtr, CompressVideoRespStruct self);

    public static final native void CompressVideoRespStruct_success_set(long cPtr, CompressVideoRespStruct self, boolean value);

    public static final native long VideoCompressInfo_config_get(long cPtr, VideoCompressInfo self);

    public static final native void VideoCompressInfo_config_set(long cPtr, VideoCompressInfo self, long valuePtr, ExportConfig value);

    public static final native String VideoCompressInfo_output_path_get(long cPtr, VideoCompressInfo self);

    public static final native void VideoCompressInfo_output_path_set(long cPtr, VideoCompressInfo self, String value);

    public static final native long VideoCompressInfo_time_range_get(long cPtr, VideoCompressInfo self);

    public static final native void VideoCompressInfo_time_range_set(long cPtr, VideoCompressInfo self, long valuePtr, AdapterTimeRange value);

    public static final native String VideoCompressInfo_video_path_get(long cPtr, VideoCompressInfo self);

    public static final native void VideoCompressInfo_video_path_set(long cPtr, VideoCompressInfo self, String value);

    /**
     * Frees a native request struct. The request wrapper reaches it through deleteNative, and its
     * cleanup wrapper guards that call so it happens at most once per pointer.
     */
    public static final native void delete_CompressVideoReqStruct(long cPtr);

    public static final native void delete_CompressVideoRespStruct(long cPtr);

    public static final native void delete_VideoCompressInfo(long cPtr);

    public static final native String kCompressVideo_get();

    /**
     * Allocates a native request struct and returns its pointer. The no-argument
     * CompressVideoReqStruct constructor passes that pointer on with own set to true.
     */
    public static final native long new_CompressVideoReqStruct();

    public static final native long new_CompressVideoRespStruct();

    public static final native long new_VideoCompressInfo();

    /**
     * Hands runnable to sun.misc.Cleaner, which runs it once after obj becomes phantom-reachable.
     * The wrappers pass their CustomCleanupWrapper here, so owned native memory is freed even when
     * delete() is never called.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 203866).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public CompressVideoModuleJNI() {
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(this, redirect, false, 203868).a) {
        }
    }

    static {
        // Loads middle-bridge when the class is initialised. A link error is caught, so
        // initialisation still completes, and the first native call then throws
        // UnsatisfiedLinkError instead.
        ChangeQuickRedirect redirect = patchRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 203867).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
