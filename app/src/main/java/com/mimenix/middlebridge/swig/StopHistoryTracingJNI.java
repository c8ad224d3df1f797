/*
 * Declares the native entry points for the stop-history-tracing request and response structs:
 * allocation, freeing, and a string constant. The class has no static initializer of its own, so
 * the middle-bridge library must already be loaded when these methods are first called. Otherwise
 * they throw UnsatisfiedLinkError.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class StopHistoryTracingJNI {
    public static ChangeQuickRedirect patchRedirect;

    /**
     * Frees the address returned by the matching new_ call. It must be called at most once per
     * address.
     */
    public static final native void delete_StopHistoryTracingReqStruct(long ptr);

    public static final native void delete_StopHistoryTracingRespStruct(long ptr);

    public static final native String kStopHistoryTracing_get();

    public static final native long new_StopHistoryTracingReqStruct();

    public static final native long new_StopHistoryTracingRespStruct();

    /**
     * The constructor only runs the patch check.
     */
    public StopHistoryTracingJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262831).a) {
        }
    }
}
