/*
 * Lists the native functions behind rotate-cover-segment requests and responses: construction,
 * deletion, upcasting to the base-class pointer, params access for requests and a getter for the
 * request-name constant. Loading the native library happens once in the static block, ahead of
 * these calls. registerCleaner lets wrapper objects attach a release action that runs after they
 * become unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RotateCoverSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long RotateCoverSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long RotateCoverSegmentReqStruct_params_get(long cPtr, RotateCoverSegmentReqStruct rotateCoverSegmentReqStruct);

    public static final native void RotateCoverSegmentReqStruct_params_set(long cPtr, RotateCoverSegmentReqStruct rotateCoverSegmentReqStruct, long paramsPtr, SegmentRotateParam segmentRotateParam);

    public static final native long RotateCoverSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RotateCoverSegmentReqStruct(long cPtr);

    public static final native void delete_RotateCoverSegmentRespStruct(long cPtr);

    public static final native String kRotateCoverSegment_get();

    public static final native long new_RotateCoverSegmentReqStruct();

    public static final native long new_RotateCoverSegmentRespStruct();

    static {
        // UnsatisfiedLinkError is ignored, so if the library is absent the failure appears only
        // when a native method is first invoked.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 249065).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public RotateCoverSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249066).a) {
        }
    }

    /**
     * Uses Cleaner.create, which runs the action after obj is phantom reachable; an action that
     * references obj would keep it alive forever.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 249064).a) {
            return;
        }
        Cleaner.create(obj, runnable);
    }
}
