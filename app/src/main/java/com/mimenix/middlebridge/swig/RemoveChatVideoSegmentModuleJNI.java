/*
 * Declares the native bridge for the remove-chat-video-segment request and response: a string
 * constant, create, upcast and delete for each struct, and get/set of the request's SegmentIdParam
 * params. The static block loads middle-bridge when the class initializes. registerCleaner
 * arranges a native free for a wrapper once it becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveChatVideoSegmentModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveChatVideoSegment_get();

    public static final native long new_RemoveChatVideoSegmentReqStruct();

    /**
     * Maps a derived request pointer to the base pointer that its superclass constructor receives.
     */
    public static final native long RemoveChatVideoSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveChatVideoSegmentReqStruct(long cPtr);

    /**
     * Returns 0 when the request has no params; callers map that to no wrapper.
     */
    public static final native long RemoveChatVideoSegmentReqStruct_params_get(long cPtr, RemoveChatVideoSegmentReqStruct removeChatVideoSegmentReqStruct);

    public static final native void RemoveChatVideoSegmentReqStruct_params_set(long cPtr, RemoveChatVideoSegmentReqStruct removeChatVideoSegmentReqStruct, long paramsCPtr, SegmentIdParam segmentIdParam);

    public static final native long new_RemoveChatVideoSegmentRespStruct();

    public static final native long RemoveChatVideoSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveChatVideoSegmentRespStruct(long cPtr);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentModuleJNI.changeQuickRedirect;
        // The load is skipped when a redirect handles the call. A load failure is swallowed, so it
        // only surfaces as UnsatisfiedLinkError on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243433).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveChatVideoSegmentModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243434).a) {
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveChatVideoSegmentModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243432).a) {
            // Registration holds the runnable until obj is phantom-reachable, then runs it once on
            // the Cleaner's thread.
            Cleaner.create(obj, runnable);
        }
    }
}
