/*
 * Static bridge to the native library for the cover-timestamp request and response structs:
 * allocation, deletion, accessors for a segment ID string and a numeric timestamp, and upcasts to
 * base struct pointers. Loading the library in the static initializer must happen before any of
 * these natives can be called. registerCleaner gives the wrapper classes a Cleaner hook.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class LivePhotoUpdateCoverTimestampModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        // Class initialization loads the library. A failed load is caught, so any
        // UnsatisfiedLinkError appears at the first native call instead.
        ChangeQuickRedirect redirect = LivePhotoUpdateCoverTimestampModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 228747).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * The runnable is run once obj becomes phantom reachable; it must not refer to obj itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = LivePhotoUpdateCoverTimestampModuleJNI.changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(obj, runnable, null, redirect, true, 228746).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Nothing to initialize, since all members are static.
     */
    public LivePhotoUpdateCoverTimestampModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 228748).a) {
        }
    }

    public static final native String kLivePhotoUpdateCoverTimestamp_get();

    public static final native long new_LivePhotoUpdateCoverTimestampReqStruct();

    public static final native long new_LivePhotoUpdateCoverTimestampRespStruct();

    public static final native void delete_LivePhotoUpdateCoverTimestampReqStruct(long cPtr);

    public static final native void delete_LivePhotoUpdateCoverTimestampRespStruct(long cPtr);

    /**
     * The segment ID crosses JNI as a Java String, so no pointer or ownership is involved.
     */
    public static final native void LivePhotoUpdateCoverTimestampReqStruct_segment_id_set(long cPtr, LivePhotoUpdateCoverTimestampReqStruct struct, String segmentId);

    public static final native String LivePhotoUpdateCoverTimestampReqStruct_segment_id_get(long cPtr, LivePhotoUpdateCoverTimestampReqStruct struct);

    /**
     * The timestamp is passed by value as a Java long.
     */
    public static final native void LivePhotoUpdateCoverTimestampReqStruct_timestamp_set(long cPtr, LivePhotoUpdateCoverTimestampReqStruct struct, long timestamp);

    public static final native long LivePhotoUpdateCoverTimestampReqStruct_timestamp_get(long cPtr, LivePhotoUpdateCoverTimestampReqStruct struct);

    /**
     * Converts a request pointer into the form the base request class receives.
     */
    public static final native long LivePhotoUpdateCoverTimestampReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long LivePhotoUpdateCoverTimestampRespStruct_SWIGSmartPtrUpcast(long cPtr);
}
