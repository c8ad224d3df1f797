/*
 * Declares the native entry points, bound to the "middle-bridge" library, for a request and
 * response struct pair. The new_* calls return raw pointers that the Java proxies hold. The *_get
 * and *_set calls read and write request fields through such a pointer, SWIGSmartPtrUpcast
 * converts a pointer for a base-class constructor, and delete_* frees the native struct. The
 * static initializer loads the library before any native call can run. Every Java-bodied method
 * first asks the static changeQuickRedirect hook and skips its own body when PatchProxy.a reports
 * the call as handled.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AvoidBilingualCaptionOverlapModuleJNI {
    /**
     * Null means every method runs its own body; once set, each call is offered to PatchProxy.a
     * first.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Returns a string constant held on the native side.
     */
    public static final native String kAvoidBilingualCaptionOverlap_get();

    /**
     * Turns a raw request struct pointer into the pointer value the base-class constructor
     * receives; the request proxy passes its result straight to super.
     */
    public static final native long AvoidBilingualCaptionOverlapReqStruct_SWIGSmartPtrUpcast(long j);

    public static final native long AvoidBilingualCaptionOverlapRespStruct_SWIGSmartPtrUpcast(long j);

    /**
     * Each field accessor takes the raw pointer plus the Java proxy that owns it, so the proxy
     * stays reachable for the whole native call and its cleaner cannot free the struct mid-call.
     */
    public static final native boolean AvoidBilingualCaptionOverlapReqStruct_auto_calculate_diff_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native boolean AvoidBilingualCaptionOverlapReqStruct_auto_calculate_divider_y_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native double AvoidBilingualCaptionOverlapReqStruct_diff_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native double AvoidBilingualCaptionOverlapReqStruct_divider_y_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native boolean AvoidBilingualCaptionOverlapReqStruct_main_above_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native String AvoidBilingualCaptionOverlapReqStruct_segment_id_get(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_auto_calculate_diff_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, boolean z);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_auto_calculate_divider_y_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, boolean z);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_diff_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, double d);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_divider_y_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, double d);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_main_above_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, boolean z);

    public static final native void AvoidBilingualCaptionOverlapReqStruct_segment_id_set(long j, AvoidBilingualCaptionOverlapReqStruct avoidBilingualCaptionOverlapReqStruct, String str);

    /**
     * Frees the native struct behind the pointer; each pointer may be freed at most once, which
     * the request proxy enforces by routing the call through its cleanup wrapper.
     */
    public static final native void delete_AvoidBilingualCaptionOverlapReqStruct(long j);

    public static final native void delete_AvoidBilingualCaptionOverlapRespStruct(long j);

    /**
     * Allocates a native struct and returns its address; the Java side that receives it becomes
     * responsible for freeing it.
     */
    public static final native long new_AvoidBilingualCaptionOverlapReqStruct();

    public static final native long new_AvoidBilingualCaptionOverlapRespStruct();

    // Registers the runnable to be run once obj becomes phantom reachable.
    public static void createCleaner(Object obj, Runnable runnable) {
        // Without a hook, or when the hook declines, the runnable is registered with a Cleaner.
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 197840).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public AvoidBilingualCaptionOverlapModuleJNI() {
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 197842).a) {
        }
    }

    static {
        // Runs once, at class initialization, before any native method of this class can be
        // called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 197841).a) {
            try {
                // A failed load is caught, so class initialization still completes.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }
}
