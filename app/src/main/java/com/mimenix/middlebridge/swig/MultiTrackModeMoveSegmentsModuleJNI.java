/*
 * Declares the JNI entry points for the multi-track move-segments request and response: the
 * request's params accessors, creation and deletion of both structs, their smart-pointer upcasts,
 * and a native string getter. The class initializer loads the middle-bridge library and ignores a
 * load error, and createCleaner links a cleanup Runnable to its owner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiTrackModeMoveSegmentsModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public MultiTrackModeMoveSegmentsModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 236015).a) {
            return;
        }
    }

    public static final native String kMultiTrackModeMoveSegments_get();

    public static final native long MultiTrackModeMoveSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long MultiTrackModeMoveSegmentsReqStruct_params_get(long cPtr, MultiTrackModeMoveSegmentsReqStruct self);

    /**
     * Sets the request's params from a MultiSegmentsMoveParam by native pointer. The Java object
     * is passed too, so it stays reachable until the native call returns.
     */
    public static final native void MultiTrackModeMoveSegmentsReqStruct_params_set(long cPtr, MultiTrackModeMoveSegmentsReqStruct self, long valuePtr, MultiSegmentsMoveParam value);

    public static final native long new_MultiTrackModeMoveSegmentsReqStruct();

    public static final native void delete_MultiTrackModeMoveSegmentsReqStruct(long cPtr);

    public static final native long MultiTrackModeMoveSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The response struct has only creation, deletion and upcast here, and it exposes no fields to
     * Java.
     */
    public static final native long new_MultiTrackModeMoveSegmentsRespStruct();

    public static final native void delete_MultiTrackModeMoveSegmentsRespStruct(long cPtr);

    public static void createCleaner(Object owner, Runnable cleanup) {
        if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 236013).a) {
            return;
        }
        Cleaner.create(owner, cleanup);
    }

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 236014).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
                // load failures are ignored
            }
        }
    }
}
