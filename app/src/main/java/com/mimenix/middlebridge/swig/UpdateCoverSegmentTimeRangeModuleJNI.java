/*
 * Declares the JNI entry points of the native library middle-bridge that allocate and free the
 * UpdateCoverSegmentTimeRange request and response structs, read and write the request's params,
 * and upcast their pointers. UpdateCoverSegmentTimeRangeReqStruct drives these calls with its raw
 * pointer and uses registerCleanup to tie the native struct's lifetime to the Java object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateCoverSegmentTimeRangeModuleJNI {
    /**
     * When non-null, the static initializer, registerCleanup and the constructor first hand their
     * arguments to PatchProxy and skip their own body if the result's a field is true.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateCoverSegmentTimeRange_get();

    /**
     * Returns a raw pointer to a new native request, which must later be released with
     * delete_UpdateCoverSegmentTimeRangeReqStruct.
     */
    public static final native long new_UpdateCoverSegmentTimeRangeReqStruct();

    public static final native void delete_UpdateCoverSegmentTimeRangeReqStruct(long cPtr);

    public static final native long UpdateCoverSegmentTimeRangeReqStruct_params_get(long cPtr, UpdateCoverSegmentTimeRangeReqStruct struct);

    public static final native void UpdateCoverSegmentTimeRangeReqStruct_params_set(long cPtr, UpdateCoverSegmentTimeRangeReqStruct struct, long paramCPtr, UpdateTimeRangeParam param);

    /**
     * Gives the pointer from which the request's DraftReqStruct base part is built.
     */
    public static final native long UpdateCoverSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long new_UpdateCoverSegmentTimeRangeRespStruct();

    public static final native void delete_UpdateCoverSegmentTimeRangeRespStruct(long cPtr);

    public static final native long UpdateCoverSegmentTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    static {
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269479).a) {
            try {
                // A load failure is swallowed here, so it surfaces as an UnsatisfiedLinkError only
                // when a native method is first called.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    // Runs the runnable once obj becomes unreachable, to free the native memory
    public static void registerCleanup(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269478).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateCoverSegmentTimeRangeModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 269480).a) {
        }
    }
}
