/*
 * Declares the native entry points for break-up-text-template request and response structs and
 * loads the middle-bridge library when the class is initialised. Each field accessor takes the raw
 * native pointer together with its Java wrapper. registerCleaner ties a free routine to the
 * lifetime of a wrapper object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class BreakUpTextTemplateModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kBreakUpTextTemplate_get();

    public static final native long new_BreakUpTextTemplateReqStruct();

    public static final native void delete_BreakUpTextTemplateReqStruct(long swigCPtr);

    /**
     * Its result is what the request wrapper's constructor passes to its DraftReqStruct base.
     */
    public static final native long BreakUpTextTemplateReqStruct_SWIGSmartPtrUpcast(long swigCPtr);

    /**
     * Each accessor passes the Java wrapper along with the pointer, which keeps the wrapper
     * reachable during the call.
     */
    public static final native long BreakUpTextTemplateReqStruct_params_get(long swigCPtr, BreakUpTextTemplateReqStruct self);

    public static final native void BreakUpTextTemplateReqStruct_params_set(long swigCPtr, BreakUpTextTemplateReqStruct self, long paramCPtr, TemplateBreakUpParam param);

    public static final native long new_BreakUpTextTemplateRespStruct();

    public static final native void delete_BreakUpTextTemplateRespStruct(long swigCPtr);

    public static final native long BreakUpTextTemplateRespStruct_SWIGSmartPtrUpcast(long swigCPtr);

    public static final native String BreakUpTextTemplateRespStruct_selectedSegmentID_get(long swigCPtr, BreakUpTextTemplateRespStruct self);

    public static final native void BreakUpTextTemplateRespStruct_selectedSegmentID_set(long swigCPtr, BreakUpTextTemplateRespStruct self, String value);

    static {
        // A failed load is caught and dropped, so class initialisation still completes; the native
        // methods then throw UnsatisfiedLinkError on their first call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 198927).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }

        }
    }

    public BreakUpTextTemplateModuleJNI() {
        if (changeQuickRedirect == null ||
                !PatchProxy.a(this, changeQuickRedirect, false,
                        198928).a);
    }

    /**
     * Relies on sun.misc.Cleaner, which runs cleanup once target is only phantom reachable. For
     * that reason cleanup must not refer back to target.
     */
    public static void registerCleaner(Object target, Runnable cleanup) {
        if (changeQuickRedirect == null || !PatchProxy.a(target, cleanup, null,
                changeQuickRedirect, true, 198926).a) {
            Cleaner.create(target, cleanup);
        }
    }
}
