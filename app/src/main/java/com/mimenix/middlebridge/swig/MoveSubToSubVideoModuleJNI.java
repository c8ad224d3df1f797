/*
 * Declares the native entry points for the request that moves a segment between sub video tracks.
 * They allocate, delete and upcast the request and response structs and get or set its
 * SegmentMoveParam. The static initializer loads middle-bridge, and registerCleaner registers
 * cleanup Runnables through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveSubToSubVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MoveSubToSubVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MoveSubToSubVideoReqStruct_params_get(long cPtr, MoveSubToSubVideoReqStruct moveSubToSubVideoReqStruct);

    /**
     * The setter takes both the params pointer and its wrapper; the wrapper argument keeps it
     * reachable, so its cleaner cannot free it during the call.
     */
    public static final native void MoveSubToSubVideoReqStruct_params_set(long cPtr, MoveSubToSubVideoReqStruct moveSubToSubVideoReqStruct, long paramPtr, SegmentMoveParam segmentMoveParam);

    public static final native long MoveSubToSubVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MoveSubToSubVideoReqStruct(long cPtr);

    public static final native void delete_MoveSubToSubVideoRespStruct(long cPtr);

    public static final native String kMoveSubToSubVideo_get();

    public static final native long new_MoveSubToSubVideoReqStruct();

    public static final native long new_MoveSubToSubVideoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235396).a) {
            try {
                // A missing library is ignored here and fails only later, when a native method is
                // first invoked.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MoveSubToSubVideoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235397).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235395).a) {
            return;
        }
        // The Runnable must not reference obj; otherwise obj stays reachable and the cleanup never
        // runs.
        Cleaner.create(obj, runnable);
    }
}
