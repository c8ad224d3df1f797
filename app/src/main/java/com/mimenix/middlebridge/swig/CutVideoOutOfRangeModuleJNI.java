/*
 * Declares the native entry points for the cut-video-out-of-range request and response structs,
 * and loads the native library when the class is initialized. The struct classes call these
 * functions with their raw pointer. The request's two time fields go through paired get and set
 * functions that also take the Java wrapper. registerCleaner ties a struct's cleanup runnable to
 * that struct through sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CutVideoOutOfRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    // Runs the given cleanup once the object becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 206205).a) {
            // Cleaner.create runs the runnable at most once, after obj becomes phantom-reachable;
            // if the runnable referred to obj, that would never happen.
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Returns the pointer that the request constructor hands to its base class.
     */
    public static final native long CutVideoOutOfRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Accessors take the Java wrapper along with its pointer, which keeps the wrapper reachable,
     * and its Cleaner idle, until the native call returns.
     */
    public static final native long CutVideoOutOfRangeReqStruct_cut_end_time_get(long cPtr, CutVideoOutOfRangeReqStruct cutVideoOutOfRangeReqStruct);

    public static final native void CutVideoOutOfRangeReqStruct_cut_end_time_set(long cPtr, CutVideoOutOfRangeReqStruct cutVideoOutOfRangeReqStruct, long value);

    public static final native long CutVideoOutOfRangeReqStruct_cut_start_time_get(long cPtr, CutVideoOutOfRangeReqStruct cutVideoOutOfRangeReqStruct);

    public static final native void CutVideoOutOfRangeReqStruct_cut_start_time_set(long cPtr, CutVideoOutOfRangeReqStruct cutVideoOutOfRangeReqStruct, long value);

    public static final native long CutVideoOutOfRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_CutVideoOutOfRangeReqStruct(long cPtr);

    public static final native void delete_CutVideoOutOfRangeRespStruct(long cPtr);

    public static final native String kCutVideoOutOfRange_get();

    /**
     * Returns a new native object's address, which the struct's default constructor then owns.
     */
    public static final native long new_CutVideoOutOfRangeReqStruct();

    public static final native long new_CutVideoOutOfRangeRespStruct();

    public CutVideoOutOfRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 206207).a) {
        }
    }

    // A failed library load is ignored here.
    static {
        // Runs on the first use of any static member, such as a struct constructor calling new_ or
        // registerCleaner.
        ChangeQuickRedirect changeQuickRedirect = CutVideoOutOfRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 206206).a) {
            try {
                // If the load fails, each native method here throws UnsatisfiedLinkError when
                // first called. A repeat load of the same library by the same class loader does
                // nothing, so several JNI classes can each load it.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
