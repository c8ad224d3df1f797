/*
 * Declares the native entry points for the GetStickerBoundingBoxPosition request and response
 * structs, each taking the struct's raw native pointer. These cover allocation with new_, upcast
 * to the base struct, get and set for segment_id, with_rotate and result, and freeing with
 * delete_. registerCleaner lets the struct wrappers tie their cleanup task to a Cleaner. The
 * static block loads middle-bridge so these methods can bind.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxPositionModuleJNI {
    /**
     * Null by default, in which case every method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

    public GetStickerBoundingBoxPositionModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219744);
        }
    }

    /**
     * The struct constructor passes this result to its superclass instead of the raw pointer.
     */
    public static final native long GetStickerBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String GetStickerBoundingBoxPositionReqStruct_segment_id_get(long ptr, GetStickerBoundingBoxPositionReqStruct getStickerBoundingBoxPositionReqStruct);

    public static final native void GetStickerBoundingBoxPositionReqStruct_segment_id_set(long ptr, GetStickerBoundingBoxPositionReqStruct getStickerBoundingBoxPositionReqStruct, String value);

    public static final native boolean GetStickerBoundingBoxPositionReqStruct_with_rotate_get(long ptr, GetStickerBoundingBoxPositionReqStruct getStickerBoundingBoxPositionReqStruct);

    public static final native void GetStickerBoundingBoxPositionReqStruct_with_rotate_set(long ptr, GetStickerBoundingBoxPositionReqStruct getStickerBoundingBoxPositionReqStruct, boolean value);

    public static final native long GetStickerBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long GetStickerBoundingBoxPositionRespStruct_result_get(long ptr, GetStickerBoundingBoxPositionRespStruct getStickerBoundingBoxPositionRespStruct);

    public static final native void GetStickerBoundingBoxPositionRespStruct_result_set(long ptr, GetStickerBoundingBoxPositionRespStruct getStickerBoundingBoxPositionRespStruct, long pointPtr, LVVEPointF point);

    public static final native void delete_GetStickerBoundingBoxPositionReqStruct(long ptr);

    public static final native void delete_GetStickerBoundingBoxPositionRespStruct(long ptr);

    public static final native String kGetStickerBoundingBoxPosition_get();

    public static final native long new_GetStickerBoundingBoxPositionReqStruct();

    public static final native long new_GetStickerBoundingBoxPositionRespStruct();

    public static void registerCleaner(Object ob, Runnable cleanupTask) {
        // An installed hotfix patch may take over this call.
        if (quickRedirect != null && PatchProxy.a(ob, cleanupTask, null, quickRedirect, true, 219742).a) {
            return;
        }
        // Cleaner.create runs cleanupTask once ob is phantom-reachable, so the task must not refer
        // to ob.
        Cleaner.create(ob, cleanupTask);
    }

    static {
        // When a patch handles this call, the library is not loaded here.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219743).a) {
            try {
                // Within one class loader, loading the same library name again is ignored, so the
                // other JNI classes that load middle-bridge do not load it twice.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
