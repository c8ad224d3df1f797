/*
 * Declares the native bridge for the remove-brand-watermark request and response structs: a string
 * constant, create, upcast and delete for each, and get/set of the response's boolean success
 * field. The static block loads middle-bridge once, when the class initializes. registerCleaner
 * schedules a native free for when a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveBrandWatermarkModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kRemoveBrandWatermark_get();

    public static final native long new_RemoveBrandWatermarkReqStruct();

    public static final native long RemoveBrandWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBrandWatermarkReqStruct(long cPtr);

    public static final native long new_RemoveBrandWatermarkRespStruct();

    public static final native long RemoveBrandWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_RemoveBrandWatermarkRespStruct(long cPtr);

    /**
     * Takes the Java wrapper alongside the raw pointer so the wrapper, and with it the native
     * struct, stays reachable until the native read returns.
     */
    public static final native boolean RemoveBrandWatermarkRespStruct_success_get(long cPtr, RemoveBrandWatermarkRespStruct removeBrandWatermarkRespStruct);

    public static final native void RemoveBrandWatermarkRespStruct_success_set(long cPtr, RemoveBrandWatermarkRespStruct removeBrandWatermarkRespStruct, boolean success);

    static {
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 243383).a) {
            try {
                // A failed load is swallowed, so the class still initializes; the failure shows
                // only when a native method is first called, as UnsatisfiedLinkError.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public RemoveBrandWatermarkModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkModuleJNI.changeQuickRedirect;
        // An instance holds no state; the check only gives a redirect a chance to see
        // construction.
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 243384).a) {
        }
    }

    // Runs the cleanup once obj becomes unreachable.
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = RemoveBrandWatermarkModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 243382).a) {
            // The runnable is a wrapper that holds only a pointer and a flag, so it does not keep
            // obj alive and block its own cleanup.
            Cleaner.create(obj, runnable);
        }
    }
}
