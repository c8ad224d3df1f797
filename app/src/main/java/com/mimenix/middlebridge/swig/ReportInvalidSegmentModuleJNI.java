/*
 * Holds the JNI entry points for the report-invalid-segment request and response structs, plus a
 * helper that ties native cleanup to a Java object's reachability. The static initializer loads
 * the middle-bridge native library before any native method here is used. A failed load is
 * swallowed, so the first native call would then throw UnsatisfiedLinkError instead.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ReportInvalidSegmentModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The getters and setters take the native address plus the owning Java object, and strings
     * cross as Java String.
     */
    public static final native String ReportInvalidSegmentRespStruct_invalid_type_get(long cPtr, ReportInvalidSegmentRespStruct reportInvalidSegmentRespStruct);

    public static final native void ReportInvalidSegmentRespStruct_invalid_type_set(long cPtr, ReportInvalidSegmentRespStruct reportInvalidSegmentRespStruct, String str);

    public static final native String ReportInvalidSegmentRespStruct_segment_id_get(long cPtr, ReportInvalidSegmentRespStruct reportInvalidSegmentRespStruct);

    public static final native void ReportInvalidSegmentRespStruct_segment_id_set(long cPtr, ReportInvalidSegmentRespStruct reportInvalidSegmentRespStruct, String str);

    public static final native String kReportInvalidSegment_get();

    static {
        ChangeQuickRedirect robustChangeQuickRedirect = changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(null, robustChangeQuickRedirect, true, 246580).a) {
            try {
                // An UnsatisfiedLinkError here is caught and ignored, so class loading still
                // succeeds.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    /**
     * Registers runnable with sun.misc.Cleaner, which runs it once obj becomes phantom-reachable.
     * The runnable must not refer to obj, or obj never becomes unreachable.
     */
    public static void setupCleanup(Object obj, Runnable runnable) {
        ChangeQuickRedirect robustChangeQuickRedirect = changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, robustChangeQuickRedirect, true, 246579).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Turn a derived struct's pointer into the one its base class wrapper is built with.
     */
    public static final native long ReportInvalidSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long ReportInvalidSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_ReportInvalidSegmentReqStruct(long cPtr);

    public static final native void delete_ReportInvalidSegmentRespStruct(long cPtr);

    /**
     * Allocate native structs. The response wrapper's no-argument constructor takes ownership of
     * the address it gets.
     */
    public static final native long new_ReportInvalidSegmentReqStruct();

    public static final native long new_ReportInvalidSegmentRespStruct();

    public ReportInvalidSegmentModuleJNI() {
        ChangeQuickRedirect robustChangeQuickRedirect = changeQuickRedirect;
        if (robustChangeQuickRedirect == null || !PatchProxy.a(this, robustChangeQuickRedirect, false, 246581).a) {
        }
    }
}
