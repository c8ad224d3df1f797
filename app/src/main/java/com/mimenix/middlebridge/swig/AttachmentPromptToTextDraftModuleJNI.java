/*
 * Declares the native entry points behind the draft wrapper and loads the native library when the
 * class is first used. Every instance call takes the raw handle followed by the Java wrapper. The
 * wrapper's constructors call the factory and upcast functions here before any of their own fields
 * are set. registerCleaner ties a wrapper's cleanup action to the wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AttachmentPromptToTextDraftModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long AttachmentPromptToTextDraft_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the wrapper object besides the handle holds a JNI local reference for the length of
     * the call, keeping the wrapper reachable so its cleaner cannot free the native object
     * mid-call.
     */
    public static final native String AttachmentPromptToTextDraft_getNodeName(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public static final native long AttachmentPromptToTextDraft_getReportInfo(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public static final native boolean AttachmentPromptToTextDraft_isEqual(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft, long otherPtr, Node node);

    public static final native void AttachmentPromptToTextDraft_resetIsDirty(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public static final native void AttachmentPromptToTextDraft_restoreByDiff(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft, long first, long second, long third, long fourth, long fifth, long sixth);

    public static final native void AttachmentPromptToTextDraft_setId(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft, String value);

    public static final native void AttachmentPromptToTextDraft_setReportInfo(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft, long reportInfoPtr, AttachmentPromptToTextReportInfo attachmentPromptToTextReportInfo);

    public static final native void delete_AttachmentPromptToTextDraft(long cPtr);

    /**
     * Each from_json and to_json pair has one form working on a native JSON handle and one working
     * on a Java String.
     */
    public static final native void from_json__SWIG_2(long jsonPtr, long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public static final native void from_json__SWIG_3(String json, long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    /**
     * The four factories drop trailing arguments one at a time, from an id and two flags down to
     * none; the wrapper's no-argument constructor uses SWIG_3.
     */
    public static final native long new_AttachmentPromptToTextDraft__SWIG_0(String id, boolean flag, boolean otherFlag);

    public static final native long new_AttachmentPromptToTextDraft__SWIG_1(String id, boolean flag);

    public static final native long new_AttachmentPromptToTextDraft__SWIG_2(boolean flag);

    public static final native long new_AttachmentPromptToTextDraft__SWIG_3();

    public static final native void to_json__SWIG_2(long jsonPtr, long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public static final native String to_json__SWIG_3(long cPtr, AttachmentPromptToTextDraft attachmentPromptToTextDraft);

    public AttachmentPromptToTextDraftModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 194319).a)) {
        }
    }

    // Runs the given action once obj becomes unreachable, freeing the native object.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        if (!(changeQuickRedirect != null && PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 194317).a)) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        ChangeQuickRedirect changeQuickRedirect = quickRedirect;
        // quickRedirect is still null while this initializer runs, because an outside write to it
        // first triggers initialization, so the load proceeds. If loading fails, the
        // UnsatisfiedLinkError is caught and the first native call throws it instead.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 194318).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
