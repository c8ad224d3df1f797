/*
 * Declares the native entry points for the reset-all-picture-adjust request and response structs.
 * These cover allocation, deletion, upcast to the base struct, a static name getter, and getters
 * and setters for the segment id and segment type. The static initializer loads the middle-bridge
 * library when the class is first initialized. registerCleaner ties a cleanup action to an
 * object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ResetAllPictureAdjustItemModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Turns a derived request pointer into the base-struct pointer that the superclass constructor
     * receives.
     */
    public static final native long ResetAllPictureAdjustItemReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String ResetAllPictureAdjustItemReqStruct_segment_id_get(long cPtr, ResetAllPictureAdjustItemReqStruct resetAllPictureAdjustItemReqStruct);

    public static final native void ResetAllPictureAdjustItemReqStruct_segment_id_set(long cPtr, ResetAllPictureAdjustItemReqStruct resetAllPictureAdjustItemReqStruct, String segmentId);

    /**
     * Segment type crosses as a plain int; the request struct maps it to and from LVVEMetaType.
     */
    public static final native int ResetAllPictureAdjustItemReqStruct_segment_type_get(long cPtr, ResetAllPictureAdjustItemReqStruct resetAllPictureAdjustItemReqStruct);

    public static final native void ResetAllPictureAdjustItemReqStruct_segment_type_set(long cPtr, ResetAllPictureAdjustItemReqStruct resetAllPictureAdjustItemReqStruct, int segmentType);

    public static final native long ResetAllPictureAdjustItemRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ResetAllPictureAdjustItemReqStruct(long cPtr);

    public static final native void delete_ResetAllPictureAdjustItemRespStruct(long cPtr);

    public static final native String kResetAllPictureAdjustItem_get();

    public static final native long new_ResetAllPictureAdjustItemReqStruct();

    public static final native long new_ResetAllPictureAdjustItemRespStruct();

    public ResetAllPictureAdjustItemModuleJNI() {
        // Hotfix hook only; nothing follows it here.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 246770).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 246768).a) {
            return;
        }
        // Cleaner.create runs the action once obj is only phantom reachable, so the action must
        // not reference obj, or obj never becomes unreachable.
        Cleaner.create(obj, runnable);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 246769).a) {
            try {
                // Because the error is swallowed here, a missing library appears later as an
                // UnsatisfiedLinkError on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // Load failures are ignored.
            }
        }
    }
}
