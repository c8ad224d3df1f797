/*
 * Declares the native entry points for a request/response pair: the request carries two segment id
 * strings (combination_segment_id and sud_draft_segment_id) and a with_rotation flag, and the
 * response holds a rect. The wrapper classes call new_ to allocate a struct, the
 * SWIGSmartPtrUpcast functions to get the base pointer for their superclass, and delete_ from
 * their cleanup path. Every struct allocated here is therefore freed through this class. The
 * static initializer must load "middle-bridge" before any of these natives resolve, and
 * registerCleaner is the hook the wrappers use to free owned memory after collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxRectRecursiveAsynModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a name constant held by the native library.
     */
    public static final native String kGetStickerBoundingBoxRectRecursiveAsyn_get();

    public static final native void GetStickerBoundingBoxRectRecursiveAsynReqStruct_combination_segment_id_set(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct, String value);

    public static final native String GetStickerBoundingBoxRectRecursiveAsynReqStruct_combination_segment_id_get(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct);

    public static final native void GetStickerBoundingBoxRectRecursiveAsynReqStruct_sud_draft_segment_id_set(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct, String value);

    public static final native String GetStickerBoundingBoxRectRecursiveAsynReqStruct_sud_draft_segment_id_get(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct);

    public static final native void GetStickerBoundingBoxRectRecursiveAsynReqStruct_with_rotation_set(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct, boolean value);

    public static final native boolean GetStickerBoundingBoxRectRecursiveAsynReqStruct_with_rotation_get(long cPtr, GetStickerBoundingBoxRectRecursiveAsynReqStruct getStickerBoundingBoxRectRecursiveAsynReqStruct);

    /**
     * Returns the address of a newly allocated request struct; the wrapper's no-argument
     * constructor takes ownership of it.
     */
    public static final native long new_GetStickerBoundingBoxRectRecursiveAsynReqStruct();

    /**
     * Frees the struct at cPtr. The wrappers clear their ownership flag and zero their pointer
     * around this call so it runs at most once for each pointer.
     */
    public static final native void delete_GetStickerBoundingBoxRectRecursiveAsynReqStruct(long cPtr);

    public static final native long GetStickerBoundingBoxRectRecursiveAsynReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The rect is passed both as a raw pointer and as its LVVERectF wrapper; the matching getter
     * returns only the raw pointer.
     */
    public static final native void GetStickerBoundingBoxRectRecursiveAsynRespStruct_rect_set(long cPtr, GetStickerBoundingBoxRectRecursiveAsynRespStruct getStickerBoundingBoxRectRecursiveAsynRespStruct, long rectPtr, LVVERectF rect);

    public static final native long GetStickerBoundingBoxRectRecursiveAsynRespStruct_rect_get(long cPtr, GetStickerBoundingBoxRectRecursiveAsynRespStruct getStickerBoundingBoxRectRecursiveAsynRespStruct);

    public static final native long new_GetStickerBoundingBoxRectRecursiveAsynRespStruct();

    public static final native void delete_GetStickerBoundingBoxRectRecursiveAsynRespStruct(long cPtr);

    /**
     * The response wrapper's constructor passes this result, not the raw pointer, to its
     * superclass.
     */
    public static final native long GetStickerBoundingBoxRectRecursiveAsynRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        // The library is loaded only when no redirect takes over. An UnsatisfiedLinkError is
        // swallowed, so the class still initializes, but its natives fail when they are called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219839).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The Cleaner calls runnable once obj is phantom reachable. Callers pass a runnable that holds
     * only the native pointer, never obj itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 219838).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Neither branch of the body does anything.
     */
    public GetStickerBoundingBoxRectRecursiveAsynModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219840).a) {
            return;
        }
    }
}
