/*
 * Declares the native calls for the segment progress request and response structs: allocation,
 * destruction, the segment id accessors, the progress accessors, upcast conversions and a string
 * constant getter. The static initialiser loads "middle-bridge" so these methods can link.
 * registerCleanup ties a native free to the lifetime of a Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetSegmentProgressModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A failed load is caught and ignored here, and the first native method call then fails
        // with UnsatisfiedLinkError.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 219281).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    /**
     * Cleaner.create fires the runnable once obj is phantom reachable, so the runnable must not
     * hold obj.
     */
    public static void registerCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 219280).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public final static native String GetSegmentProgressReqStruct_segment_id_get(long cPtr, GetSegmentProgressReqStruct getSegmentProgressReqStruct);

    public final static native void GetSegmentProgressReqStruct_segment_id_set(long cPtr, GetSegmentProgressReqStruct getSegmentProgressReqStruct, String value);

    public final static native long GetSegmentProgressReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Progress crosses the boundary as a double, read from and written to the native struct at
     * cPtr.
     */
    public final static native double GetSegmentProgressRespStruct_progress_get(long cPtr, GetSegmentProgressRespStruct getSegmentProgressRespStruct);

    public final static native void GetSegmentProgressRespStruct_progress_set(long cPtr, GetSegmentProgressRespStruct getSegmentProgressRespStruct, double value);

    public final static native long GetSegmentProgressRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public final static native String kGetSegmentProgress_get();

    public final static native void delete_GetSegmentProgressReqStruct(long cPtr);

    public final static native void delete_GetSegmentProgressRespStruct(long cPtr);

    public final static native long new_GetSegmentProgressReqStruct();

    public final static native long new_GetSegmentProgressRespStruct();

    public GetSegmentProgressModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 219282).a) {
        }
    }
}
