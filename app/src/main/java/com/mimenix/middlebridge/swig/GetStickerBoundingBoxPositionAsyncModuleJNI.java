/*
 * Declares the native entry points for the asynchronous bounding-box request and response structs,
 * each taking the struct's raw native pointer. The struct classes use these methods to allocate
 * with new_, upcast, read and write fields, and free with delete_. After allocating, they register
 * a cleanup task through registerCleaner so the native struct is freed once the Java wrapper is
 * unreachable. The static block loads middle-bridge before any native method can be bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxPositionAsyncModuleJNI {
    /**
     * While this stays null, every method in the class runs its own body; a non-null value lets
     * PatchProxy.a answer first.
     */
    public static ChangeQuickRedirect quickRedirect;

    public GetStickerBoundingBoxPositionAsyncModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219715);
        }
    }

    /**
     * The struct constructor passes this result, not the struct's own pointer, to the ReqStruct
     * superclass.
     */
    public static final native long GetStickerBoundingBoxPositionAsyncReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String GetStickerBoundingBoxPositionAsyncReqStruct_segment_id_get(long ptr, GetStickerBoundingBoxPositionAsyncReqStruct getStickerBoundingBoxPositionAsyncReqStruct);

    public static final native void GetStickerBoundingBoxPositionAsyncReqStruct_segment_id_set(long ptr, GetStickerBoundingBoxPositionAsyncReqStruct getStickerBoundingBoxPositionAsyncReqStruct, String value);

    public static final native boolean GetStickerBoundingBoxPositionAsyncReqStruct_with_rotate_get(long ptr, GetStickerBoundingBoxPositionAsyncReqStruct getStickerBoundingBoxPositionAsyncReqStruct);

    public static final native void GetStickerBoundingBoxPositionAsyncReqStruct_with_rotate_set(long ptr, GetStickerBoundingBoxPositionAsyncReqStruct getStickerBoundingBoxPositionAsyncReqStruct, boolean value);

    public static final native long GetStickerBoundingBoxPositionAsyncRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long GetStickerBoundingBoxPositionAsyncRespStruct_result_get(long ptr, GetStickerBoundingBoxPositionAsyncRespStruct getStickerBoundingBoxPositionAsyncRespStruct);

    public static final native void GetStickerBoundingBoxPositionAsyncRespStruct_result_set(long ptr, GetStickerBoundingBoxPositionAsyncRespStruct getStickerBoundingBoxPositionAsyncRespStruct, long pointPtr, LVVEPointF point);

    /**
     * Reached from the request and response classes' deleteNative, which their cleanup wrappers
     * call only after clearing their owned flag.
     */
    public static final native void delete_GetStickerBoundingBoxPositionAsyncReqStruct(long ptr);

    public static final native void delete_GetStickerBoundingBoxPositionAsyncRespStruct(long ptr);

    public static final native String kGetStickerBoundingBoxPositionAsync_get();

    public static final native long new_GetStickerBoundingBoxPositionAsyncReqStruct();

    public static final native long new_GetStickerBoundingBoxPositionAsyncRespStruct();

    public static void registerCleaner(Object ob, Runnable cleanupTask) {
        // An installed hotfix patch may take over this call.
        if (quickRedirect != null && PatchProxy.a(ob, cleanupTask, null, quickRedirect, true, 219713).a) {
            return;
        }
        // Cleaner runs cleanupTask after ob becomes phantom-reachable, so the task must not
        // reference ob, or it would never run.
        Cleaner.create(ob, cleanupTask);
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219714).a) {
            try {
                // A load failure is caught, so the class still initializes, and the first native
                // call then throws UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
