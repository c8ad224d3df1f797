/*
 * Declares the native entry points for a request/response pair: the request carries
 * combination_segment_id and sud_draft_segment_id strings and a with_rotation flag, and the
 * response holds a rect. Each field accessor takes the raw native pointer along with the Java
 * wrapper object. Struct lifetime follows the new_ / delete_ pair, and the SWIGSmartPtrUpcast
 * functions turn a struct pointer into the base pointer a wrapper's superclass needs. Loading
 * "middle-bridge" in the static block has to succeed before any native here can be called, and
 * registerCleaner lets wrappers free owned structs after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxRectRecursiveModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a name constant held by the native library.
     */
    public static final native String kGetStickerBoundingBoxRectRecursive_get();

    public static final native void GetStickerBoundingBoxRectRecursiveReqStruct_combination_segment_id_set(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct, String value);

    public static final native String GetStickerBoundingBoxRectRecursiveReqStruct_combination_segment_id_get(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct);

    /**
     * Setter and getter for the second segment id string on the request struct at cPtr.
     */
    public static final native void GetStickerBoundingBoxRectRecursiveReqStruct_sud_draft_segment_id_set(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct, String value);

    public static final native String GetStickerBoundingBoxRectRecursiveReqStruct_sud_draft_segment_id_get(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct);

    public static final native void GetStickerBoundingBoxRectRecursiveReqStruct_with_rotation_set(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct, boolean value);

    public static final native boolean GetStickerBoundingBoxRectRecursiveReqStruct_with_rotation_get(long cPtr, GetStickerBoundingBoxRectRecursiveReqStruct getStickerBoundingBoxRectRecursiveReqStruct);

    /**
     * Returns a new native request struct; whoever receives the pointer is responsible for passing
     * it to the delete_ function below.
     */
    public static final native long new_GetStickerBoundingBoxRectRecursiveReqStruct();

    public static final native void delete_GetStickerBoundingBoxRectRecursiveReqStruct(long cPtr);

    /**
     * Turns a request struct pointer into the base-class pointer expected by a wrapper's
     * superclass.
     */
    public static final native long GetStickerBoundingBoxRectRecursiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void GetStickerBoundingBoxRectRecursiveRespStruct_rect_set(long cPtr, GetStickerBoundingBoxRectRecursiveRespStruct getStickerBoundingBoxRectRecursiveRespStruct, long rectPtr, LVVERectF rect);

    /**
     * Returns only a raw address for the rect, which the caller wraps; the setter takes the rect
     * as both pointer and LVVERectF.
     */
    public static final native long GetStickerBoundingBoxRectRecursiveRespStruct_rect_get(long cPtr, GetStickerBoundingBoxRectRecursiveRespStruct getStickerBoundingBoxRectRecursiveRespStruct);

    public static final native long new_GetStickerBoundingBoxRectRecursiveRespStruct();

    public static final native void delete_GetStickerBoundingBoxRectRecursiveRespStruct(long cPtr);

    public static final native long GetStickerBoundingBoxRectRecursiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        // Skipped when a redirect handles initialization. A load failure is caught, which leaves
        // every native here unbound until one is called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219870).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Runs runnable once obj is phantom reachable; a runnable that refers to obj would keep obj
     * alive forever.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 219869).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Neither branch of the body does anything.
     */
    public GetStickerBoundingBoxRectRecursiveModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219871).a) {
            return;
        }
    }
}
