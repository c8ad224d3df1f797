/*
 * Static JNI entry points for the move-main-to-main-video native module, plus registerCleaner,
 * which ties a cleanup Runnable to an owner through sun.misc.Cleaner. MoveMainToMainVideoReqStruct
 * allocates, upcasts, reads, writes and frees its native counterpart through these natives. The
 * response struct has matching allocate, upcast and delete entries. The class initializer loads
 * middle-bridge before any native is bound.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveMainToMainVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MoveMainToMainVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235241).a) {
            return;
        }
    }

    /**
     * sun.misc.Cleaner runs cleanup once owner becomes phantom reachable; cleanup must not
     * reference owner, or that never happens.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 235239).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    public static final native String kMoveMainToMainVideo_get();

    public static final native void delete_MoveMainToMainVideoReqStruct(long cPtr);

    public static final native long new_MoveMainToMainVideoReqStruct();

    /**
     * Converts a raw pointer into the one the DraftReqStruct base is constructed with.
     */
    public static final native long MoveMainToMainVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Takes this struct's raw pointer first, then the param's raw pointer, each followed by its
     * Java object.
     */
    public static final native void MoveMainToMainVideoReqStruct_params_set(long cPtr, MoveMainToMainVideoReqStruct self, long paramCPtr, SegmentMoveParam param);

    public static final native long MoveMainToMainVideoReqStruct_params_get(long cPtr, MoveMainToMainVideoReqStruct self);

    public static final native void delete_MoveMainToMainVideoRespStruct(long cPtr);

    public static final native long new_MoveMainToMainVideoRespStruct();

    public static final native long MoveMainToMainVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToMainVideoModuleJNI.changeQuickRedirect;
        // The library is loaded unless the hook is set and its result's a flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235240).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a missing library is ignored here
            }
        }
    }
}
