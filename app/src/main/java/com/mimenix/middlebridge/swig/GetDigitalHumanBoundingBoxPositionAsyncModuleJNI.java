/*
 * Exposes the native functions behind the asynchronous bounding-box request and response wrappers,
 * and loads the library that implements them. A wrapper class creates a native struct through a
 * new_ call and passes the returned pointer through the matching upcast before handing it to its
 * base class. It reads and writes fields through the get/set pairs and frees memory through the
 * delete_ calls. registerCleaner lets a wrapper schedule that release for when the wrapper itself
 * becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDigitalHumanBoundingBoxPositionAsyncModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String GetDigitalHumanBoundingBoxPositionAsyncReqStruct_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncReqStruct getDigitalHumanBoundingBoxPositionAsyncReqStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionAsyncReqStruct_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncReqStruct getDigitalHumanBoundingBoxPositionAsyncReqStruct, String value);

    public static final native long GetDigitalHumanBoundingBoxPositionAsyncReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a raw native pointer to the pos point rather than a Java object, so the caller has
     * to wrap it; the size getter below works the same way.
     */
    public static final native long GetDigitalHumanBoundingBoxPositionAsyncRespStruct_pos_get(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncRespStruct getDigitalHumanBoundingBoxPositionAsyncRespStruct);

    /**
     * The struct's raw pointer and its Java wrapper are passed together, so the wrapper stays
     * reachable for the whole native call.
     */
    public static final native void GetDigitalHumanBoundingBoxPositionAsyncRespStruct_pos_set(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncRespStruct getDigitalHumanBoundingBoxPositionAsyncRespStruct, long valuePtr, LVVEPointF value);

    public static final native long GetDigitalHumanBoundingBoxPositionAsyncRespStruct_size_get(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncRespStruct getDigitalHumanBoundingBoxPositionAsyncRespStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionAsyncRespStruct_size_set(long cPtr, GetDigitalHumanBoundingBoxPositionAsyncRespStruct getDigitalHumanBoundingBoxPositionAsyncRespStruct, long valuePtr, LVVESizeF value);

    public static final native long GetDigitalHumanBoundingBoxPositionAsyncRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kGetDigitalHumanBoundingBoxPositionAsync_get();

    public static final native void delete_GetDigitalHumanBoundingBoxPositionAsyncReqStruct(long cPtr);

    public static final native void delete_GetDigitalHumanBoundingBoxPositionAsyncRespStruct(long cPtr);

    public static final native long new_GetDigitalHumanBoundingBoxPositionAsyncReqStruct();

    public static final native long new_GetDigitalHumanBoundingBoxPositionAsyncRespStruct();

    static {
        // The library load runs only when no redirect is installed or the PatchProxy result's flag
        // is false. An UnsatisfiedLinkError is swallowed, so a missing library surfaces only when
        // a native method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215648).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDigitalHumanBoundingBoxPositionAsyncModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215649).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create runs the runnable once obj is phantom-reachable, so the runnable must not
        // reference obj, or obj would never be collected.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215647).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
