/*
 * Declares the native entry points for the request that moves a segment from a sub track to the
 * main video track. They allocate, delete and upcast the request and response structs and get or
 * set the request's SegmentMoveParam. The static block loads middle-bridge once, and
 * registerCleaner wires a cleanup Runnable to a Java owner through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveSubToMainVideoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long MoveSubToMainVideoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns a raw pointer to the params, which is 0 when the native side has none.
     */
    public static final native long MoveSubToMainVideoReqStruct_params_get(long cPtr, MoveSubToMainVideoReqStruct moveSubToMainVideoReqStruct);

    public static final native void MoveSubToMainVideoReqStruct_params_set(long cPtr, MoveSubToMainVideoReqStruct moveSubToMainVideoReqStruct, long paramPtr, SegmentMoveParam segmentMoveParam);

    public static final native long MoveSubToMainVideoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_MoveSubToMainVideoReqStruct(long cPtr);

    public static final native void delete_MoveSubToMainVideoRespStruct(long cPtr);

    public static final native String kMoveSubToMainVideo_get();

    public static final native long new_MoveSubToMainVideoReqStruct();

    public static final native long new_MoveSubToMainVideoRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235371).a) {
            try {
                // Errors are swallowed, so a missing library only fails when a native method is
                // first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public MoveSubToMainVideoModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235372).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 235370).a) {
            return;
        }
        // The cleanup runs once the owner becomes phantom reachable, so the Runnable must not hold
        // the owner.
        Cleaner.create(obj, runnable);
    }
}
