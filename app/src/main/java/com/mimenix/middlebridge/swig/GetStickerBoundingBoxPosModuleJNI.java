/*
 * Declares the native functions behind the sticker bounding box request and response structs, and
 * loads the library that provides them. The request side exposes a segment id string and a
 * rotation flag. The response side exposes a point, read back as a raw pointer and written as both
 * a pointer and a wrapper object. Struct classes allocate with new_, get base-class pointers from
 * the upcast functions, free with delete_, and attach their cleanup through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetStickerBoundingBoxPosModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    public static final native long GetStickerBoundingBoxPosReqStruct_SWIGSmartPtrUpcast(long pointer);

    public static final native String GetStickerBoundingBoxPosReqStruct_segment_id_get(long pointer, GetStickerBoundingBoxPosReqStruct getStickerBoundingBoxPosReqStruct);

    public static final native void GetStickerBoundingBoxPosReqStruct_segment_id_set(long pointer, GetStickerBoundingBoxPosReqStruct getStickerBoundingBoxPosReqStruct, String value);

    public static final native boolean GetStickerBoundingBoxPosReqStruct_with_rotate_get(long pointer, GetStickerBoundingBoxPosReqStruct getStickerBoundingBoxPosReqStruct);

    public static final native void GetStickerBoundingBoxPosReqStruct_with_rotate_set(long pointer, GetStickerBoundingBoxPosReqStruct getStickerBoundingBoxPosReqStruct, boolean value);

    public static final native long GetStickerBoundingBoxPosRespStruct_SWIGSmartPtrUpcast(long pointer);

    /**
     * Returns the point field as a raw native address for the caller to wrap.
     */
    public static final native long GetStickerBoundingBoxPosRespStruct_point_get(long pointer, GetStickerBoundingBoxPosRespStruct getStickerBoundingBoxPosRespStruct);

    /**
     * Takes the point's native pointer together with its Java wrapper object, as the struct
     * getters and setters here pair each pointer with its owning object.
     */
    public static final native void GetStickerBoundingBoxPosRespStruct_point_set(long pointer, GetStickerBoundingBoxPosRespStruct getStickerBoundingBoxPosRespStruct, long pointPointer, LVVEPointF point);

    public static final native void delete_GetStickerBoundingBoxPosReqStruct(long pointer);

    public static final native void delete_GetStickerBoundingBoxPosRespStruct(long pointer);

    public static final native String kGetStickerBoundingBoxPos_get();

    public static final native long new_GetStickerBoundingBoxPosReqStruct();

    public static final native long new_GetStickerBoundingBoxPosRespStruct();

    static {
        // Loads the native bridge; a missing library is ignored here.
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 219685).a) {
            // A failed load is swallowed, so the class still loads. Each native method then throws
            // UnsatisfiedLinkError at its first call rather than here.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(obj, runnable, null, patchRedirect, true, 219684).a) {
            // The runnable fires after the object becomes phantom reachable, so it must hold no
            // reference back to that object.
            Cleaner.create(obj, runnable);
        }
    }

    public GetStickerBoundingBoxPosModuleJNI() {
        if (patchRedirect == null || !PatchProxy.a(this, patchRedirect, false, 219686).a) {
        }
    }
}
