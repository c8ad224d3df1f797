/*
 * Declares the native bridge for the structs behind GetMutableTextSegmentReqStruct and
 * GetMutableTextSegmentRespStruct: constructors, destructors, upcasts, a string field on the
 * request, a Segment field on the response and a string constant getter. The static initializer
 * loads middle-bridge, and the wrappers depend on that before calling any native method here. The
 * wrappers pair new_ with delete_ through a cleanup Runnable that they pass to registerCleaner.
 * Every non-native member is guarded by the static patchRedirect and is skipped when PatchProxy.a
 * reports the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetMutableTextSegmentModuleJNI {
    /**
     * The wrapper passes the result to ReqStruct's constructor and keeps cPtr in its own field, so
     * the two pointers can differ.
     */
    public static final native long GetMutableTextSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Like the other accessors, it takes the raw pointer along with the Java wrapper it belongs
     * to.
     */
    public static final native String GetMutableTextSegmentReqStruct_material_id_get(long cPtr, GetMutableTextSegmentReqStruct getMutableTextSegmentReqStruct);

    public static final native void GetMutableTextSegmentReqStruct_material_id_set(long cPtr, GetMutableTextSegmentReqStruct getMutableTextSegmentReqStruct, String materialId);

    public static final native long GetMutableTextSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Hands back the segment as a raw pointer, not a Java object; the setter takes the Segment's
     * pointer and its wrapper.
     */
    public static final native long GetMutableTextSegmentRespStruct_text_segment_get(long cPtr, GetMutableTextSegmentRespStruct getMutableTextSegmentRespStruct);

    public static final native void GetMutableTextSegmentRespStruct_text_segment_set(long cPtr, GetMutableTextSegmentRespStruct getMutableTextSegmentRespStruct, long valuePtr, Segment segment);

    /**
     * Returns a string constant stored on the native side.
     */
    public static final native String kGetMutableTextSegment_get();

    public static final native long new_GetMutableTextSegmentReqStruct();

    public static final native long new_GetMutableTextSegmentRespStruct();

    public static final native void delete_GetMutableTextSegmentReqStruct(long cPtr);

    public static final native void delete_GetMutableTextSegmentRespStruct(long cPtr);
    /**
     * A non-null redirect whose PatchProxy.a result has a set to true replaces the body of each
     * guarded member.
     */
    public static ChangeQuickRedirect patchRedirect;

    /**
     * sun.misc.Cleaner runs runnable once obj is phantom-reachable, so runnable must not capture
     * obj or obj would never become collectable.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 217920).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public GetMutableTextSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 217922).a) {
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 217921).a) {
            try {
                // A load failure is caught and ignored, so it surfaces only as an
                // UnsatisfiedLinkError when a native method here is first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
