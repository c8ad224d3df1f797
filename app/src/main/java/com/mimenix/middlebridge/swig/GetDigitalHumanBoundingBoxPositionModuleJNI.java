/*
 * Declares the native bindings for the GetDigitalHumanBoundingBoxPosition request and response
 * structs, which carry the same segment_id, pos and size fields as the asynchronous module. The
 * static initializer loads middle-bridge before first use. Wrappers obtain and free native structs
 * through the new_ and delete_ entries, convert pointers for their base classes with the upcast
 * entries, and pass their cleanup runnables to registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDigitalHumanBoundingBoxPositionModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String GetDigitalHumanBoundingBoxPositionReqStruct_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionReqStruct getDigitalHumanBoundingBoxPositionReqStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionReqStruct_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionReqStruct getDigitalHumanBoundingBoxPositionReqStruct, String value);

    public static final native long GetDigitalHumanBoundingBoxPositionReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The pos and size getters return raw native pointers to an LVVEPointF and an LVVESizeF; the
     * setters take the value's pointer and its Java wrapper together.
     */
    public static final native long GetDigitalHumanBoundingBoxPositionRespStruct_pos_get(long cPtr, GetDigitalHumanBoundingBoxPositionRespStruct getDigitalHumanBoundingBoxPositionRespStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRespStruct_pos_set(long cPtr, GetDigitalHumanBoundingBoxPositionRespStruct getDigitalHumanBoundingBoxPositionRespStruct, long valuePtr, LVVEPointF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRespStruct_size_get(long cPtr, GetDigitalHumanBoundingBoxPositionRespStruct getDigitalHumanBoundingBoxPositionRespStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRespStruct_size_set(long cPtr, GetDigitalHumanBoundingBoxPositionRespStruct getDigitalHumanBoundingBoxPositionRespStruct, long valuePtr, LVVESizeF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetDigitalHumanBoundingBoxPosition_get();

    public static final native void delete_GetDigitalHumanBoundingBoxPositionReqStruct(long cPtr);

    public static final native void delete_GetDigitalHumanBoundingBoxPositionRespStruct(long cPtr);

    public static final native long new_GetDigitalHumanBoundingBoxPositionReqStruct();

    public static final native long new_GetDigitalHumanBoundingBoxPositionRespStruct();

    static {
        // Runs only when no redirect is installed or the PatchProxy result's flag is false. A
        // failed load is ignored here and shows up as UnsatisfiedLinkError at the first native
        // call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215677).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDigitalHumanBoundingBoxPositionModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215678).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // The runnable is invoked after obj becomes phantom-reachable, so it must reference only
        // the native pointer, not obj.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215676).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
