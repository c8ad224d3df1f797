/*
 * Native entry points for the wait-for-custom-matting request and response records, backed by the
 * "middle-bridge" library. The new_ calls return freshly allocated native addresses, and the
 * delete_ calls free them. The SWIGSmartPtrUpcast calls convert a record's address into the one
 * its base-class wrapper expects. registerCleaner attaches a release action to a wrapper through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class WaitForCustomMattingModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingModuleJNI.changeQuickRedirect;
        // Loading the same library again in one class loader has no effect. A failure is swallowed
        // until a native method is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 290628).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }

    public WaitForCustomMattingModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 290629).a) {
        }
    }

    /**
     * The Runnable must not refer to obj, or obj never becomes phantom-reachable and the action
     * never runs.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = WaitForCustomMattingModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 290627).a) {
            Cleaner.create(obj, runnable);
        }
    }

    /**
     * Used by WaitForCustomMattingReqStruct's constructor to produce the address it passes to
     * ReqStruct.
     */
    public static final native long WaitForCustomMattingReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String WaitForCustomMattingReqStruct_segment_id_get(long cPtr, WaitForCustomMattingReqStruct waitForCustomMattingReqStruct);

    public static final native void WaitForCustomMattingReqStruct_segment_id_set(long cPtr, WaitForCustomMattingReqStruct waitForCustomMattingReqStruct, String value);

    public static final native long WaitForCustomMattingRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_WaitForCustomMattingReqStruct(long cPtr);

    public static final native void delete_WaitForCustomMattingRespStruct(long cPtr);

    /**
     * Reads a string constant that is defined on the native side, not in Java.
     */
    public static final native String kWaitForCustomMatting_get();

    public static final native long new_WaitForCustomMattingReqStruct();

    public static final native long new_WaitForCustomMattingRespStruct();
}
