/*
 * Declares the native entry points for one request/response pair: a request struct carrying a
 * segment id string and two boolean flags (with_rotate, force_fetch), and a response struct
 * holding a rect. Each accessor takes the raw native pointer together with its Java wrapper. The
 * new_ and delete_ functions allocate and free the native structs, so a pointer from new_ stays
 * valid until delete_ runs on it. The static block loads the shared library, and registerCleaner
 * ties the release of native memory to garbage collection of a wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxRectModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    /**
     * Returns a name constant held by the native library.
     */
    public static final native String kGetStickerBoundingBoxRect_get();

    public static final native void GetStickerBoundingBoxRectReqStruct_segment_id_set(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct, String value);

    public static final native String GetStickerBoundingBoxRectReqStruct_segment_id_get(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct);

    public static final native void GetStickerBoundingBoxRectReqStruct_with_rotate_set(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct, boolean value);

    public static final native boolean GetStickerBoundingBoxRectReqStruct_with_rotate_get(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct);

    public static final native void GetStickerBoundingBoxRectReqStruct_force_fetch_set(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct, boolean value);

    public static final native boolean GetStickerBoundingBoxRectReqStruct_force_fetch_get(long cPtr, GetStickerBoundingBoxRectReqStruct getStickerBoundingBoxRectReqStruct);

    public static final native long new_GetStickerBoundingBoxRectReqStruct();

    public static final native void delete_GetStickerBoundingBoxRectReqStruct(long cPtr);

    /**
     * Converts a request struct pointer into the base-class pointer that a wrapper's superclass is
     * built from.
     */
    public static final native long GetStickerBoundingBoxRectReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The setter takes the rect both as a raw pointer and as its LVVERectF wrapper, while the
     * getter returns only a raw pointer that the caller must wrap.
     */
    public static final native void GetStickerBoundingBoxRectRespStruct_rect_set(long cPtr, GetStickerBoundingBoxRectRespStruct getStickerBoundingBoxRectRespStruct, long rectPtr, LVVERectF rect);

    public static final native long GetStickerBoundingBoxRectRespStruct_rect_get(long cPtr, GetStickerBoundingBoxRectRespStruct getStickerBoundingBoxRectRespStruct);

    public static final native long new_GetStickerBoundingBoxRectRespStruct();

    public static final native void delete_GetStickerBoundingBoxRectRespStruct(long cPtr);

    public static final native long GetStickerBoundingBoxRectRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        // The library is loaded only when no redirect handles this initializer. A failed load is
        // caught so class initialization still completes, but the natives stay unbound and throw
        // when first called.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 219834).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Schedules runnable to run once obj becomes phantom reachable. The runnable must not refer to
     * obj, or obj can never be collected and the runnable never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 219833).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Neither branch of the body does anything.
     */
    public GetStickerBoundingBoxRectModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 219835).a) {
            return;
        }
    }
}
