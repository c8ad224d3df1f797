/*
 * Declares the native entry points for the sync-duration-to-segment request and response structs,
 * implemented in the middle-bridge library that the static initializer loads. Each struct has a
 * native constructor returning a new pointer, a destructor taking that pointer, and an upcast
 * conversion. The request also has a string segment id with a getter and setter. createCleaner
 * lets wrapper classes schedule a cleanup action through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SyncDurationToSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SyncDurationToSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The segment id accessors pass both the raw pointer and the owning Java object, so the object
     * stays referenced during the call.
     */
    public static final native String SyncDurationToSegmentReqStruct_segment_id_get(long cPtr, SyncDurationToSegmentReqStruct syncDurationToSegmentReqStruct);

    public static final native void SyncDurationToSegmentReqStruct_segment_id_set(long cPtr, SyncDurationToSegmentReqStruct syncDurationToSegmentReqStruct, String segmentId);

    public static final native long SyncDurationToSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SyncDurationToSegmentReqStruct(long cPtr);

    public static final native void delete_SyncDurationToSegmentRespStruct(long cPtr);

    public static final native String kSyncDurationToSegment_get();

    public static final native long new_SyncDurationToSegmentReqStruct();

    public static final native long new_SyncDurationToSegmentRespStruct();

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263510).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SyncDurationToSegmentModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263511).a) {
        }
    }

    public static void createCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 263509).a) {
            // Cleaner.create runs the action once the object becomes phantom reachable, so the
            // action must not refer back to the object.
            Cleaner.create(obj, runnable);
        }
    }
}
