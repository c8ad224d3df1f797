/*
 * Declares the native bindings for the recursive asynchronous bounding-box request and response
 * structs. The request carries two string fields, combination_segment_id and sud_draft_segment_id,
 * and the response has the same pos and size accessors as the other bounding-box modules. Loading
 * middle-bridge in the static initializer must succeed before any of these natives is called.
 * Wrapper classes allocate through new_, pass pointers through the upcast entries to their bases,
 * free through delete_, and register their release runnables with registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Strings cross the boundary as Java String values, while the struct is identified by its raw
     * pointer with its wrapper passed alongside.
     */
    public static final native String GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct getDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_combination_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct getDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct, String value);

    public static final native String GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct getDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_sud_draft_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct getDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct, String value);

    /**
     * Converts a pointer to this request struct into the base struct's pointer, which a wrapper
     * passes to its base constructor.
     */
    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_pos_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct getDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_pos_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct getDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct, long valuePtr, LVVEPointF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_size_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct getDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_size_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct getDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct, long valuePtr, LVVESizeF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Reads a string constant from the native library; its value is defined only on the native
     * side.
     */
    public static final native String kGetDigitalHumanBoundingBoxPositionRecursiveAsyn_get();

    public static final native void delete_GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct(long cPtr);

    public static final native void delete_GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct(long cPtr);

    public static final native long new_GetDigitalHumanBoundingBoxPositionRecursiveAsynReqStruct();

    public static final native long new_GetDigitalHumanBoundingBoxPositionRecursiveAsynRespStruct();

    static {
        // Runs only if no redirect is installed or the PatchProxy result's flag is false. Any
        // UnsatisfiedLinkError is caught, so the class still initialises and the natives fail only
        // when called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 215682).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveAsynModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 215683).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        // Cleaner.create keeps the runnable until obj is phantom-reachable and then runs it once.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 215681).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
