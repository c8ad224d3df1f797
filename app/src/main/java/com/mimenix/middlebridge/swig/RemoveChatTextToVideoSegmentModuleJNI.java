/*
 * Declares the native bridge for the remove-chat-text-to-video-segment request and response: a
 * string constant, create, upcast and delete for both structs, and get/set of the request's
 * params, which are a SegmentIdParam. The static block loads middle-bridge when the class
 * initializes. registerCleaner attaches a native free to a wrapper's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveChatTextToVideoSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveChatTextToVideoSegment_get();

    public static final native long new_RemoveChatTextToVideoSegmentReqStruct();

    public static final native long RemoveChatTextToVideoSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveChatTextToVideoSegmentReqStruct(long cPtr);

    /**
     * Returns the raw address of the request's params, or 0 when there are none; the caller does
     * the wrapping.
     */
    public static final native long RemoveChatTextToVideoSegmentReqStruct_params_get(long cPtr, RemoveChatTextToVideoSegmentReqStruct removeChatTextToVideoSegmentReqStruct);

    /**
     * The request wrapper and the SegmentIdParam wrapper are both passed with their pointers, so
     * neither can be collected and cleaned while the native set runs.
     */
    public static final native void RemoveChatTextToVideoSegmentReqStruct_params_set(long cPtr, RemoveChatTextToVideoSegmentReqStruct removeChatTextToVideoSegmentReqStruct, long paramsCPtr, SegmentIdParam segmentIdParam);

    public static final native long new_RemoveChatTextToVideoSegmentRespStruct();

    public static final native long RemoveChatTextToVideoSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveChatTextToVideoSegmentRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentModuleJNI.changeQuickRedirect;
        // If a redirect is installed and reports the call handled, the library is not loaded here;
        // otherwise a load failure is swallowed.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243408).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveChatTextToVideoSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243409).a) {
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatTextToVideoSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243407).a) {
            // The runnable must not reference obj; a wrapper holding only a pointer and a flag
            // satisfies this.
            Cleaner.create(obj, runnable);
        }
    }
}
