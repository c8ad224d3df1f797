/*
 * Declares the native calls behind a request that names a source segment id and a target segment
 * id, and behind its response. Both structs have upcast, create and delete calls, and only the
 * request carries field getters and setters. The static block loads middle-bridge, and the request
 * wrapper in this package uses setupCleanup to tie native release to garbage collection.
 * kSplitScreenSwitchSegmentSize_get reads a string from the native side.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SplitScreenSwitchSegmentSizeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Takes the address of the native request and returns the address that the ReqStruct base
     * wrapper is given in its constructor.
     */
    public final static native long SplitScreenSwitchSegmentSizeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String SplitScreenSwitchSegmentSizeReqStruct_source_segment_id_get(long cPtr, SplitScreenSwitchSegmentSizeReqStruct obj);

    public final static native void SplitScreenSwitchSegmentSizeReqStruct_source_segment_id_set(long cPtr, SplitScreenSwitchSegmentSizeReqStruct obj, String val);

    public final static native String SplitScreenSwitchSegmentSizeReqStruct_target_segment_id_get(long cPtr, SplitScreenSwitchSegmentSizeReqStruct obj);

    public final static native void SplitScreenSwitchSegmentSizeReqStruct_target_segment_id_set(long cPtr, SplitScreenSwitchSegmentSizeReqStruct obj, String val);

    public final static native long new_SplitScreenSwitchSegmentSizeReqStruct();

    public final static native void delete_SplitScreenSwitchSegmentSizeReqStruct(long cPtr);

    public final static native long SplitScreenSwitchSegmentSizeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native long new_SplitScreenSwitchSegmentSizeRespStruct();

    public final static native void delete_SplitScreenSwitchSegmentSizeRespStruct(long cPtr);

    /**
     * Takes no struct and returns the string value that the native library exposes under this
     * name.
     */
    public final static native String kSplitScreenSwitchSegmentSize_get();

    static {
        // The load is skipped only if an installed patch reports the call as handled, and a load
        // failure is swallowed here.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 260862).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * The runnable passed in is the request's cleanup wrapper, which holds only the address and an
     * ownership flag.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 260861).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public SplitScreenSwitchSegmentSizeModuleJNI() {
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 260863);
        }
    }
}
