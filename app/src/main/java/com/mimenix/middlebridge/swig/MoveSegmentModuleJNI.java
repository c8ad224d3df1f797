/*
 * Declares the native entry points for the move-segment request and response structs and loads the
 * middle-bridge library when the class initialises. It also offers registerCleaner to wrappers
 * that own native memory. Each struct has new_ and delete_ calls, field accessors taking the raw
 * pointer plus its Java object, and an upcast that converts the derived pointer for the Draft base
 * class.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MoveSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MoveSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235291).a) {
            return;
        }
    }

    public static final native long new_MoveSegmentReqStruct();

    public static final native void delete_MoveSegmentReqStruct(long cPtr);

    public static final native void MoveSegmentReqStruct_params_set(long cPtr, MoveSegmentReqStruct self, long paramsPtr, SegmentMoveParam params);

    public static final native long MoveSegmentReqStruct_params_get(long cPtr, MoveSegmentReqStruct self);

    public static final native long MoveSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_MoveSegmentRespStruct();

    public static final native void delete_MoveSegmentRespStruct(long cPtr);

    public static final native void MoveSegmentRespStruct_ttsSyncMoved_set(long cPtr, MoveSegmentRespStruct self, boolean value);

    public static final native boolean MoveSegmentRespStruct_ttsSyncMoved_get(long cPtr, MoveSegmentRespStruct self);

    public static final native long MoveSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String kMoveSegment_get();

    /**
     * sun.misc.Cleaner runs the runnable once the object becomes phantom reachable. The Cleaner it
     * returns is dropped, so nothing here triggers it early.
     */
    public static void registerCleaner(Object object, Runnable runnable) {
        if (changeQuickRedirect != null) {
            PatchProxyResult result = PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 235289);
            if (result.a) {
                return;
            }
        }

        Cleaner.create(object, runnable);
    }

    static {
        // Loading is skipped when the proxy result's flag is set. A load failure is swallowed and
        // only shows up as UnsatisfiedLinkError at the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235290).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }
}
