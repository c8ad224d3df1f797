/*
 * Declares the native entry points for the cutoff-time-range-from-segment request and response
 * structs, and loads the native library when the class is initialized. The request's params field
 * is read as a raw address and written from a pointer plus its Java wrapper. registerCleaner
 * attaches a struct's cleanup runnable to sun.misc.Cleaner, which runs it after the struct becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutoffTimeRangeFromSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206250).a) {
            // The runnable must not refer to obj, or obj never becomes phantom-reachable and the
            // runnable never runs.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns the pointer a request struct passes to its base-class constructor.
     */
    public static final native long CutoffTimeRangeFromSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Returns the address of the native params object, not a Java copy of it.
     */
    public static final native long CutoffTimeRangeFromSegmentReqStruct_params_get(long cPtr, CutoffTimeRangeFromSegmentReqStruct cutoffTimeRangeFromSegmentReqStruct);

    /**
     * Passing the params wrapper keeps it and its native object reachable until the call returns.
     */
    public static final native void CutoffTimeRangeFromSegmentReqStruct_params_set(long cPtr, CutoffTimeRangeFromSegmentReqStruct cutoffTimeRangeFromSegmentReqStruct, long valueCPtr, CutoffTimeRangeFromSegmentParam cutoffTimeRangeFromSegmentParam);

    public static final native long CutoffTimeRangeFromSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CutoffTimeRangeFromSegmentReqStruct(long cPtr);

    public static final native void delete_CutoffTimeRangeFromSegmentRespStruct(long cPtr);

    public static final native String kCutoffTimeRangeFromSegment_get();

    /**
     * Returns a new native object's address, which the wrapping struct then owns.
     */
    public static final native long new_CutoffTimeRangeFromSegmentReqStruct();

    public static final native long new_CutoffTimeRangeFromSegmentRespStruct();

    public CutoffTimeRangeFromSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206252).a) {
        }
    }

    // A failed library load is ignored here.
    static {
        // Runs on the first use of any static member of this class.
        ChangeQuickRedirect changeQuickRedirect = CutoffTimeRangeFromSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206251).a) {
            try {
                // A failed load leaves each native here throwing UnsatisfiedLinkError at first
                // call. A repeat load of the same library in the same class loader does nothing.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
