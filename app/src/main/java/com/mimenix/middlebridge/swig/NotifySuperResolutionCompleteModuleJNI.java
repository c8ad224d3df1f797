/*
 * Declares the JNI entry points for the super-resolution-complete request and response structs.
 * These cover allocation, freeing, pointer upcasting, a string constant, and get/set pairs for the
 * request's isSuccess and segmentID fields. Each field accessor takes the struct pointer together
 * with its Java wrapper. The static initializer loads the native library before any of these
 * natives can be bound. registerCleaner is the hook the struct classes use to tie a native free to
 * a Java object's reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class NotifySuperResolutionCompleteModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native long NotifySuperResolutionCompleteReqStruct_SWIGSmartPtrUpcast(long j);

    /**
     * The wrapper object travels with its pointer. The argument keeps the wrapper reachable for
     * the whole native call, so its Cleaner cannot free the struct in the middle of that call.
     */
    public static final native boolean NotifySuperResolutionCompleteReqStruct_isSuccess_get(long j, NotifySuperResolutionCompleteReqStruct notifySuperResolutionCompleteReqStruct);

    public static final native void NotifySuperResolutionCompleteReqStruct_isSuccess_set(long j, NotifySuperResolutionCompleteReqStruct notifySuperResolutionCompleteReqStruct, boolean z);

    public static final native String NotifySuperResolutionCompleteReqStruct_segmentID_get(long j, NotifySuperResolutionCompleteReqStruct notifySuperResolutionCompleteReqStruct);

    public static final native void NotifySuperResolutionCompleteReqStruct_segmentID_set(long j, NotifySuperResolutionCompleteReqStruct notifySuperResolutionCompleteReqStruct, String str);

    public static final native long NotifySuperResolutionCompleteRespStruct_SWIGSmartPtrUpcast(long j);

    public static final native void delete_NotifySuperResolutionCompleteReqStruct(long j);

    public static final native void delete_NotifySuperResolutionCompleteRespStruct(long j);

    public static final native String kNotifySuperResolutionComplete_get();

    public static final native long new_NotifySuperResolutionCompleteReqStruct();

    public static final native long new_NotifySuperResolutionCompleteRespStruct();

    /**
     * Through sun.misc.Cleaner, runs runnable once after obj becomes phantom reachable. The
     * runnable must not refer to obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect == null || !PatchProxy.a(obj, runnable, null, quickRedirect, true, 237152).a) {
            Cleaner.create(obj, runnable);
        }
    }

    static {
        // A failure to load the library is caught and ignored, so class initialization still
        // completes.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 237153).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public NotifySuperResolutionCompleteModuleJNI() {
        if (quickRedirect == null || !PatchProxy.a(this, quickRedirect, false, 237154).a) {
        }
    }
}
