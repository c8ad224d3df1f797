/*
 * Declares the native entry points for the synchronous bounding-box request and response structs:
 * field getters and setters, upcasts, constructors, destructors and a name constant. The struct
 * wrapper classes call these functions with their stored pointer. The static initializer loads the
 * middle-bridge library before any of these functions can run, and registerCleaner attaches a
 * cleanup task to a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Getters and setters take the raw struct pointer together with the Java wrapper object; the
     * strings cross the boundary by value.
     */
    public static final native String GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_combination_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveReqStruct self);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_combination_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveReqStruct self, String value);

    public static final native String GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveReqStruct self);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_sud_draft_segment_id_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveReqStruct self, String value);

    /**
     * Converts a request pointer to the form its base class expects; the wrapper's constructor
     * passes the result to its superclass.
     */
    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Struct-typed fields come back as a raw pointer, not a Java object; the setter takes both the
     * value's pointer and its wrapper.
     */
    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_pos_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveRespStruct self);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_pos_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveRespStruct self, long valuePtr, LVVEPointF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_size_get(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveRespStruct self);

    public static final native void GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_size_set(long cPtr, GetDigitalHumanBoundingBoxPositionRecursiveRespStruct self, long valuePtr, LVVESizeF value);

    public static final native long GetDigitalHumanBoundingBoxPositionRecursiveRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kGetDigitalHumanBoundingBoxPositionRecursive_get();

    public static final native void delete_GetDigitalHumanBoundingBoxPositionRecursiveReqStruct(long cPtr);

    public static final native void delete_GetDigitalHumanBoundingBoxPositionRecursiveRespStruct(long cPtr);

    /**
     * Each returns a pointer to a freshly allocated struct, which the matching delete_ function
     * frees.
     */
    public static final native long new_GetDigitalHumanBoundingBoxPositionRecursiveReqStruct();

    public static final native long new_GetDigitalHumanBoundingBoxPositionRecursiveRespStruct();

    static {
        if (patchRedirect == null || !PatchProxy.a(null, patchRedirect, true, 215713).a) {
            try {
                // A load failure is caught and ignored, so class initialization still completes
                // and only the native calls made later depend on the library.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Uses Cleaner.create, so runnable runs once referent becomes phantom-reachable; the runnable
     * must not reference referent, or it is never collected.
     */
    public static void registerCleaner(Object referent, Runnable runnable) {
        if (patchRedirect == null || !PatchProxy.a(referent, runnable, null, patchRedirect, true, 215712).a) {
            Cleaner.create(referent, runnable);
        }
    }

    public GetDigitalHumanBoundingBoxPositionRecursiveModuleJNI() {
        // Patch hook only; nothing follows it here.
        if (patchRedirect != null && PatchProxy.a(this, patchRedirect, false, 215714).a) {
        }
    }
}
