/*
 * Declares the JNI entry points for the source-start request and response structs. These cover
 * allocation, deletion, smart-pointer upcasts, and get/set of the segment and start_time fields,
 * each taking the raw pointer plus the Java wrapper. The class initializer loads the native
 * library before any of them can be bound. registerCleaner ties a cleanup Runnable to a wrapper's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateSegmentSourceStartModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the pointer value the DraftReqStruct base constructor is
     * given.
     */
    public static final native long UpdateSegmentSourceStartReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateSegmentSourceStartReqStruct_segment_get(long cPtr, UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct);

    public static final native void UpdateSegmentSourceStartReqStruct_segment_set(long cPtr, UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct, long segmentPtr, Segment segment);

    public static final native long UpdateSegmentSourceStartReqStruct_start_time_get(long cPtr, UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct);

    public static final native void UpdateSegmentSourceStartReqStruct_start_time_set(long cPtr, UpdateSegmentSourceStartReqStruct updateSegmentSourceStartReqStruct, long startTime);

    public static final native long UpdateSegmentSourceStartRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateSegmentSourceStartReqStruct(long cPtr);

    public static final native void delete_UpdateSegmentSourceStartRespStruct(long cPtr);

    public static final native String kUpdateSegmentSourceStart_get();

    public static final native long new_UpdateSegmentSourceStartReqStruct();

    public static final native long new_UpdateSegmentSourceStartRespStruct();

    static {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(null, swigChangeQuickRedirect, true, 272100).a) {
            try {
                // A load failure is swallowed here, so it surfaces only later, as an
                // UnsatisfiedLinkError when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public UpdateSegmentSourceStartModuleJNI() {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect != null && PatchProxy.a(this, swigChangeQuickRedirect, false, 272101).a) {
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect swigChangeQuickRedirect = changeQuickRedirect;
        if (swigChangeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, swigChangeQuickRedirect, true, 272099).a) {
            // sun.misc.Cleaner runs the Runnable once obj becomes phantom reachable. The Runnable
            // must not refer to obj, or it would never run.
            Cleaner.create(obj, runnable);
        }
    }
}
