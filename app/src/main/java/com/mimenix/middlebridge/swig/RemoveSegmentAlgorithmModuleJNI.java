/*
 * Declares the native entry points for a segment-algorithm request and response: allocation,
 * conversion to the base struct type, deletion, and reading and writing segment_id. The static
 * initializer loads the middle-bridge library when the class is first used. registerCleaner lets
 * the struct wrappers tie a freeing runnable to an object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveSegmentAlgorithmModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public final static native String kRemoveSegmentAlgorithm_get();

    public final static native long new_RemoveSegmentAlgorithmReqStruct();

    /**
     * Converts a derived struct pointer into the base struct pointer that the base wrapper's
     * constructor takes.
     */
    public final static native long RemoveSegmentAlgorithmReqStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_RemoveSegmentAlgorithmReqStruct(long j);

    public final static native void RemoveSegmentAlgorithmReqStruct_segment_id_set(long j, RemoveSegmentAlgorithmReqStruct removeSegmentAlgorithmReqStruct, String str);

    public final static native String RemoveSegmentAlgorithmReqStruct_segment_id_get(long j, RemoveSegmentAlgorithmReqStruct removeSegmentAlgorithmReqStruct);

    public final static native long new_RemoveSegmentAlgorithmRespStruct();

    public final static native long RemoveSegmentAlgorithmRespStruct_SWIGSmartPtrUpcast(long j);

    public final static native void delete_RemoveSegmentAlgorithmRespStruct(long j);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244457).a) {
            // A failed load is caught and ignored, so the error shows up later as an
            // UnsatisfiedLinkError from the first native call.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * sun.misc.Cleaner runs the runnable once obj becomes phantom reachable; if the runnable
     * references obj, it never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 244456).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public RemoveSegmentAlgorithmModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveSegmentAlgorithmModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 244458).a) {
        }
    }
}
