/*
 * Declares the native entry points for the stop-action-sequence-report request and response
 * structs: allocation, freeing, upcasting to the base struct address, and access to the request's
 * sid_ field. The static initializer loads the middle-bridge library. registerCleaner attaches a
 * Cleaner runnable that frees native memory once a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StopActionSeqReportModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Converts a request address into the base-struct address that the ReqStruct superclass
     * constructor expects.
     */
    public static final native long StopActionSeqReportReqStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native long StopActionSeqReportReqStruct_sid__get(long ptr, StopActionSeqReportReqStruct self);

    public static final native void StopActionSeqReportReqStruct_sid__set(long ptr, StopActionSeqReportReqStruct self, long value);

    public static final native long StopActionSeqReportRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_StopActionSeqReportReqStruct(long ptr);

    public static final native void delete_StopActionSeqReportRespStruct(long ptr);

    /**
     * Returns a string constant defined on the native side.
     */
    public static final native String kStopActionSeqReport_get();

    public static final native long new_StopActionSeqReportReqStruct();

    public static final native long new_StopActionSeqReportRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // A missing library is ignored here, so the error surfaces as UnsatisfiedLinkError on the
        // first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262735).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262734).a) {
            // The runnable is run once, after obj becomes phantom reachable.
            Cleaner.create(obj, runnable);
        }
    }

    public StopActionSeqReportModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262736).a) {
        }
    }
}
