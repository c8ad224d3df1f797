/*
 * Declares the native entry points that read and write fields of a request struct and a response
 * struct held in native memory, allocate and free those structs, and fetch a module string
 * constant. Callers pass a raw native pointer together with the Java wrapper that holds it. The
 * static initializer loads the native library before any of these methods can run. registerCleaner
 * ties a cleanup task to a wrapper's reachability, so native memory is released once the wrapper
 * is collected.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetVideoFramesAsyncModuleJNI {
    /**
     * When set, each guarded method first hands its arguments to PatchProxy.a; if the result's a
     * flag is true, the method returns without running its own body.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Field accessors take the struct's raw pointer plus its Java wrapper; passing the wrapper
     * keeps it reachable, so its cleaner cannot fire while native code uses the pointer.
     */
    public static final native int GetVideoFramesAsyncReqStruct_height_get(long ptr, GetVideoFramesAsyncReqStruct self);

    public static final native void GetVideoFramesAsyncReqStruct_height_set(long ptr, GetVideoFramesAsyncReqStruct self, int value);

    public static final native long GetVideoFramesAsyncReqStruct_pts_us_get(long ptr, GetVideoFramesAsyncReqStruct self);

    /**
     * The vector is passed twice: as its own native pointer, which the native side reads, and as
     * its wrapper object.
     */
    public static final native void GetVideoFramesAsyncReqStruct_pts_us_set(long ptr, GetVideoFramesAsyncReqStruct self, long valuePtr, VectorOfLongLong value);

    public static final native String GetVideoFramesAsyncReqStruct_segment_id_get(long ptr, GetVideoFramesAsyncReqStruct self);

    public static final native void GetVideoFramesAsyncReqStruct_segment_id_set(long ptr, GetVideoFramesAsyncReqStruct self, String value);

    /**
     * Converts a request struct pointer into the value the wrapper passes to its base class
     * constructor.
     */
    public static final native long GetVideoFramesAsyncReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native int GetVideoFramesAsyncReqStruct_width_get(long ptr, GetVideoFramesAsyncReqStruct self);

    public static final native void GetVideoFramesAsyncReqStruct_width_set(long ptr, GetVideoFramesAsyncReqStruct self, int value);

    public static final native int GetVideoFramesAsyncRespStruct_callback_type_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_callback_type_set(long ptr, GetVideoFramesAsyncRespStruct self, int value);

    public static final native boolean GetVideoFramesAsyncRespStruct_cb_result_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_cb_result_set(long ptr, GetVideoFramesAsyncRespStruct self, boolean value);

    public static final native long GetVideoFramesAsyncRespStruct_frame_bytes_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_frame_bytes_set(long ptr, GetVideoFramesAsyncRespStruct self, long value);

    public static final native long GetVideoFramesAsyncRespStruct_frame_height_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_frame_height_set(long ptr, GetVideoFramesAsyncRespStruct self, long value);

    public static final native long GetVideoFramesAsyncRespStruct_frame_pts_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_frame_pts_set(long ptr, GetVideoFramesAsyncRespStruct self, long value);

    public static final native long GetVideoFramesAsyncRespStruct_frame_width_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_frame_width_set(long ptr, GetVideoFramesAsyncRespStruct self, long value);

    /**
     * Returns a raw native pointer to the map, not a Java map; the caller must wrap it to read
     * entries.
     */
    public static final native long GetVideoFramesAsyncRespStruct_map_info_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_map_info_set(long ptr, GetVideoFramesAsyncRespStruct self, long valuePtr, MapOfStringString value);

    public static final native long GetVideoFramesAsyncRespStruct_p_obj_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_p_obj_set(long ptr, GetVideoFramesAsyncRespStruct self, long value);

    public static final native long GetVideoFramesAsyncRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native int GetVideoFramesAsyncRespStruct_result_get(long ptr, GetVideoFramesAsyncRespStruct self);

    public static final native void GetVideoFramesAsyncRespStruct_result_set(long ptr, GetVideoFramesAsyncRespStruct self, int value);

    /**
     * Frees the struct at the given pointer; each pointer may be freed only once, so wrappers call
     * this through a cleanup task that zeroes its pointer after the first call.
     */
    public static final native void delete_GetVideoFramesAsyncReqStruct(long ptr);

    public static final native void delete_GetVideoFramesAsyncRespStruct(long ptr);

    public static final native String kGetVideoFramesAsync_get();

    /**
     * Allocates a new native request struct and returns its address; the wrapper's no-argument
     * constructor takes ownership of it.
     */
    public static final native long new_GetVideoFramesAsyncReqStruct();

    public static final native long new_GetVideoFramesAsyncRespStruct();

    /**
     * Cleaner.create runs the task once obj becomes phantom reachable; the task must not refer
     * back to obj, or obj would never become unreachable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect != null && PatchProxy.a(obj, runnable, null, patchRedirect, true, 220989).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }

    public GetVideoFramesAsyncModuleJNI() {
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 220991).a) {
            return;
        }
    }

    static {
        // Runs once, at class initialization, so the library is present before any native method
        // here is called; a load failure is swallowed, and the first native call then throws
        // UnsatisfiedLinkError.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 220990).a) {
            try {
                java.lang.System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
