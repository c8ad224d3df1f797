/*
 * Static JNI entry points for the move-main-to-sub-video native module: allocation, smart-pointer
 * upcast, params access and deletion for its request and response structs. It also provides
 * registerCleaner, which frees native memory once a Java owner becomes unreachable. The natives
 * can be bound only after the static initializer has loaded middle-bridge on first use of the
 * class, unless the hotfix hook takes over.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveMainToSubVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MoveMainToSubVideoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToSubVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235266).a) {
            return;
        }
    }

    /**
     * Cleaner.create needs a cleanup that holds no reference to owner; a cleanup that did would
     * keep owner reachable, so it would never run.
     */
    public static void registerCleaner(Object owner, Runnable cleanup) {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToSubVideoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 235264).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    public static final native String kMoveMainToSubVideo_get();

    public static final native void delete_MoveMainToSubVideoReqStruct(long cPtr);

    public static final native long new_MoveMainToSubVideoReqStruct();

    public static final native long MoveMainToSubVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Writes the params field; the raw pointers select the native objects, and the Java objects
     * are passed alongside them.
     */
    public static final native void MoveMainToSubVideoReqStruct_params_set(long cPtr, MoveMainToSubVideoReqStruct self, long paramCPtr, SegmentMoveParam param);

    public static final native long MoveMainToSubVideoReqStruct_params_get(long cPtr, MoveMainToSubVideoReqStruct self);

    public static final native void delete_MoveMainToSubVideoRespStruct(long cPtr);

    public static final native long new_MoveMainToSubVideoRespStruct();

    public static final native long MoveMainToSubVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = MoveMainToSubVideoModuleJNI.changeQuickRedirect;
        // Loading is skipped only when changeQuickRedirect is set and the PatchProxy result's a
        // flag is true.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235265).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // a missing library is ignored here
            }
        }
    }
}
