/*
 * Declares the native entry points for the stop-clip-segment-time-range request and response
 * structs: allocation, freeing, upcasting to the base address, a native string constant, and get
 * and set for the request's pending_strategy field. The static initializer loads the middle-bridge
 * library. registerCleaner lets the request wrapper free its native memory after it becomes
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class StopClipSegmentTimeRangeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;

    public static final native long StopClipSegmentTimeRangeReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * pending_strategy crosses as a raw long. The wrapper passed with the address stays reachable
     * until the call returns, so its cleanup cannot free the address during the call.
     */
    public static final native long StopClipSegmentTimeRangeReqStruct_pending_strategy_get(long ptr, StopClipSegmentTimeRangeReqStruct self);

    public static final native void StopClipSegmentTimeRangeReqStruct_pending_strategy_set(long ptr, StopClipSegmentTimeRangeReqStruct self, long value);

    /**
     * Converts a response address into its base-struct address.
     */
    public static final native long StopClipSegmentTimeRangeRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_StopClipSegmentTimeRangeReqStruct(long ptr);

    public static final native void delete_StopClipSegmentTimeRangeRespStruct(long ptr);

    public static final native String kStopClipSegmentTimeRange_get();

    public static final native long new_StopClipSegmentTimeRangeReqStruct();

    public static final native long new_StopClipSegmentTimeRangeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        // If the library is missing, the error is swallowed and reappears as UnsatisfiedLinkError
        // on the first native call.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 262806).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    /**
     * The runnable runs once, after obj is phantom reachable, and must not reference obj itself.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 262805).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public StopClipSegmentTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 262807).a) {
        }
    }
}
