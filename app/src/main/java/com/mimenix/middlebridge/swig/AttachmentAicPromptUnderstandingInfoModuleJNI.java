/*
 * Declares the native entry points for a prompt-understanding record in the middle-bridge library,
 * and loads that library when the class is first initialized. Each accessor takes the record's raw
 * address followed by its Java wrapper. The String getters and setters cover single fields, and
 * the router info is read as a raw address but written as an address plus an
 * AttachmentAicRouterInfo wrapper. Creation overloads return new addresses that
 * AttachmentAicPromptUnderstandingInfo adopts, delete_ frees one, and the JSON pairs copy the
 * record to or from a native JSON value or a String.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentAicPromptUnderstandingInfoModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The AttachmentAicPromptUnderstandingInfo constructor passes this result, rather than the
     * original address, to the Node base.
     */
    public static final native long AttachmentAicPromptUnderstandingInfo_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper keeps it a live reference during the call, so its Cleaner cannot delete
     * the record while native code reads cPtr.
     */
    public static final native String AttachmentAicPromptUnderstandingInfo_getEnterFrom(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native String AttachmentAicPromptUnderstandingInfo_getFlowContext(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native String AttachmentAicPromptUnderstandingInfo_getNodeName(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native String AttachmentAicPromptUnderstandingInfo_getPromptAttempt(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    /**
     * Returns a raw address rather than a wrapper. AttachmentAicRouterInfo(long, boolean) can wrap
     * it, and passing false there registers no cleanup for it.
     */
    public static final native long AttachmentAicPromptUnderstandingInfo_getRouterInfo(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native boolean AttachmentAicPromptUnderstandingInfo_isEqual(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, long nodePtr, Node node);

    public static final native void AttachmentAicPromptUnderstandingInfo_resetIsDirty(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native void AttachmentAicPromptUnderstandingInfo_restoreByDiff(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, long firstPtr, long secondPtr, long thirdPtr, long fourthPtr, long fifthPtr, long sixthPtr);

    public static final native void AttachmentAicPromptUnderstandingInfo_setEnterFrom(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, String str);

    public static final native void AttachmentAicPromptUnderstandingInfo_setFlowContext(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, String str);

    public static final native void AttachmentAicPromptUnderstandingInfo_setId(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, String str);

    public static final native void AttachmentAicPromptUnderstandingInfo_setPromptAttempt(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, String str);

    /**
     * The router info is passed as address plus wrapper, so the passed wrapper also stays
     * reachable for the length of the call.
     */
    public static final native void AttachmentAicPromptUnderstandingInfo_setRouterInfo(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo, long routerInfoPtr, AttachmentAicRouterInfo attachmentAicRouterInfo);

    /**
     * Reached from AttachmentAicPromptUnderstandingInfo.deleteNative, at most once for each owned
     * address.
     */
    public static final native void delete_AttachmentAicPromptUnderstandingInfo(long cPtr);

    /**
     * Uses the _2 and _3 suffixes, the same as the edit-info module and unlike the prompt-info
     * module; callers must match the names declared here.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native void from_json__SWIG_3(String str, long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    public static final native long new_AttachmentAicPromptUnderstandingInfo__SWIG_0(String str, boolean firstFlag, boolean secondFlag);

    public static final native long new_AttachmentAicPromptUnderstandingInfo__SWIG_1(String str, boolean flag);

    public static final native long new_AttachmentAicPromptUnderstandingInfo__SWIG_2(boolean flag);

    /**
     * The argument-free creation call used by AttachmentAicPromptUnderstandingInfo().
     */
    public static final native long new_AttachmentAicPromptUnderstandingInfo__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    /**
     * Returns the record as a String; _2 instead writes it into the native JSON value at jsonPtr.
     */
    public static final native String to_json__SWIG_3(long cPtr, AttachmentAicPromptUnderstandingInfo attachmentAicPromptUnderstandingInfo);

    /**
     * Called only for owned addresses. The runnable runs once, after obj becomes phantom
     * reachable; if the hook claims this call, nothing is registered.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 190981).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfoModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 190982).a) {
            try {
                // Loading the same library from several module classes does not reload it. A
                // failure here is swallowed and surfaces only as UnsatisfiedLinkError on the first
                // native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public AttachmentAicPromptUnderstandingInfoModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = AttachmentAicPromptUnderstandingInfoModuleJNI.changeQuickRedirect;
        // The patch hook is consulted, but there is nothing to skip either way.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 190983).a) {
        }
    }
}
