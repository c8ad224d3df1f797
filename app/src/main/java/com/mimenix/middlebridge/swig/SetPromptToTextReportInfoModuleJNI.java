/*
 * Declares the native entry points for a request and response struct pair: upcasts, allocation,
 * deletion, a string constant getter, and accessors for the request's info field, which crosses
 * the boundary as a raw pointer. A static initializer loads the middle-bridge library when the
 * class is first initialized, and registerCleaner attaches a cleanup runnable to an object with
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPromptToTextReportInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native long SetPromptToTextReportInfoReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * The getter returns the info value as a pointer-sized long rather than as a Java object.
     */
    public static final native long SetPromptToTextReportInfoReqStruct_info_get(long cPtr, SetPromptToTextReportInfoReqStruct setPromptToTextReportInfoReqStruct);

    /**
     * The setter takes both the info pointer and its Java wrapper, and likewise the request's own
     * pointer and wrapper; as native-call arguments, both wrappers stay reachable until the call
     * returns.
     */
    public static final native void SetPromptToTextReportInfoReqStruct_info_set(long cPtr, SetPromptToTextReportInfoReqStruct setPromptToTextReportInfoReqStruct, long infoPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native long SetPromptToTextReportInfoRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_SetPromptToTextReportInfoReqStruct(long cPtr);

    public static final native void delete_SetPromptToTextReportInfoRespStruct(long cPtr);

    public static final native String kSetPromptToTextReportInfo_get();

    public static final native long new_SetPromptToTextReportInfoReqStruct();

    public static final native long new_SetPromptToTextReportInfoRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257557).a) {
            try {
                // Loading failures are caught here, which lets class initialization finish.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public SetPromptToTextReportInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 257558).a) {
        }
    }

    // Runs the given cleanup once obj becomes unreachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = SetPromptToTextReportInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 257556).a) {
            // The returned cleaner is not stored; sun.misc.Cleaner holds it itself until it runs.
            Cleaner.create(obj, runnable);
        }
    }
}
