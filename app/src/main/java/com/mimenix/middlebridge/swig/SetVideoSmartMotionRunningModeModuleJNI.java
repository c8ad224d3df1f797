/*
 * Lists the native functions for a request carrying a segment id and a running mode, plus its
 * response counterpart. The functions cover allocation, deletion, field access, upcasts and a
 * string constant, with addresses passed as long values. The static initializer loads
 * middle-bridge so these can bind. registerCleaner ties a native free action to a Java object's
 * collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetVideoSmartMotionRunningModeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Produces the base-class address that the request wrapper passes to its DraftReqStruct
     * superclass.
     */
    public static final native long SetVideoSmartMotionRunningModeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native int SetVideoSmartMotionRunningModeReqStruct_running_mode_get(long cPtr, SetVideoSmartMotionRunningModeReqStruct setVideoSmartMotionRunningModeReqStruct);

    public static final native void SetVideoSmartMotionRunningModeReqStruct_running_mode_set(long cPtr, SetVideoSmartMotionRunningModeReqStruct setVideoSmartMotionRunningModeReqStruct, int i);

    public static final native String SetVideoSmartMotionRunningModeReqStruct_segment_id_get(long cPtr, SetVideoSmartMotionRunningModeReqStruct setVideoSmartMotionRunningModeReqStruct);

    public static final native void SetVideoSmartMotionRunningModeReqStruct_segment_id_set(long cPtr, SetVideoSmartMotionRunningModeReqStruct setVideoSmartMotionRunningModeReqStruct, String str);

    public static final native long SetVideoSmartMotionRunningModeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetVideoSmartMotionRunningModeReqStruct(long cPtr);

    public static final native void delete_SetVideoSmartMotionRunningModeRespStruct(long cPtr);

    public static final native String kSetVideoSmartMotionRunningMode_get();

    public static final native long new_SetVideoSmartMotionRunningModeReqStruct();

    public static final native long new_SetVideoSmartMotionRunningModeRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 259065).a) {
            try {
                // UnsatisfiedLinkError is caught here, so class initialization finishes even when
                // the library is absent.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public SetVideoSmartMotionRunningModeModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 259066).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 259064).a) {
            // The runnable fires once obj is phantom-reachable, which is why callers pass an
            // object holding only the address and not obj.
            Cleaner.create(obj, runnable);
        }
    }
}
