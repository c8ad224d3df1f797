/*
 * Declares the native entry points for the GetStickerBoundingBoxPositionRecursiveAsyn request and
 * response structs, all keyed by the raw native pointer. They cover allocation, upcast, get and
 * set for combination_segment_id, sud_draft_segment_id, with_rotation and position, and freeing.
 * The request wrapper allocates with new_ and registers its cleanup task through registerCleaner.
 * It reaches delete_ only through its deleteNative. The static block must finish loading
 * middle-bridge before any of these methods can be called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxPositionRecursiveAsynModuleJNI {
    /**
     * While null, PatchProxy.a is never consulted and each method runs its own body.
     */
    public static ChangeQuickRedirect quickRedirect;

    public GetStickerBoundingBoxPositionRecursiveAsynModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 219749);
        }
    }

    /**
     * Its result goes to the ReqStruct superclass, while the wrapper keeps the original pointer
     * for its own fields and cleanup.
     */
    public static final native long GetStickerBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native String GetStickerBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_get(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct);

    public static final native void GetStickerBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_set(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct, String value);

    public static final native String GetStickerBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_get(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct);

    public static final native void GetStickerBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_set(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct, String value);

    public static final native boolean GetStickerBoundingBoxPositionRecursiveAsynReqStruct_with_rotation_get(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct);

    public static final native void GetStickerBoundingBoxPositionRecursiveAsynReqStruct_with_rotation_set(long ptr, GetStickerBoundingBoxPositionRecursiveAsynReqStruct getStickerBoundingBoxPositionRecursiveAsynReqStruct, boolean value);

    public static final native long GetStickerBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long GetStickerBoundingBoxPositionRecursiveAsynRespStruct_position_get(long ptr, GetStickerBoundingBoxPositionRecursiveAsynRespStruct getStickerBoundingBoxPositionRecursiveAsynRespStruct);

    /**
     * The setter takes both the raw pointer of the LVVEPointF and the object itself.
     */
    public static final native void GetStickerBoundingBoxPositionRecursiveAsynRespStruct_position_set(long ptr, GetStickerBoundingBoxPositionRecursiveAsynRespStruct getStickerBoundingBoxPositionRecursiveAsynRespStruct, long pointPtr, LVVEPointF point);

    public static final native void delete_GetStickerBoundingBoxPositionRecursiveAsynReqStruct(long ptr);

    public static final native void delete_GetStickerBoundingBoxPositionRecursiveAsynRespStruct(long ptr);

    /**
     * Returns a string constant read from the native library; no struct pointer is needed.
     */
    public static final native String kGetStickerBoundingBoxPositionRecursiveAsyn_get();

    public static final native long new_GetStickerBoundingBoxPositionRecursiveAsynReqStruct();

    public static final native long new_GetStickerBoundingBoxPositionRecursiveAsynRespStruct();

    public static void registerCleaner(Object ob, Runnable cleanupTask) {
        // An installed hotfix patch may take over this call.
        if (quickRedirect != null && PatchProxy.a(ob, cleanupTask, null, quickRedirect, true, 219747).a) {
            return;
        }
        // The Cleaner keeps cleanupTask and runs it once ob becomes phantom-reachable, so an owned
        // struct is still freed if delete() is never called.
        Cleaner.create(ob, cleanupTask);
    }

    static {
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219748).a) {
            try {
                // An UnsatisfiedLinkError is swallowed, so class initialization succeeds and the
                // first native call throws instead.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
