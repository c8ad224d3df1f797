/*
 * Declares the middle-bridge natives for the watermark-update request and response structs,
 * including getters and setters for the request's time_range start and duration. It also provides
 * registerCleaner, which AimomentUpdateWatermarkReqStruct uses to tie native deletion to garbage
 * collection of its Java object. Each field accessor takes the struct's raw address together with
 * the Java wrapper object. The static block must load the library before any of these natives can
 * resolve.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AimomentUpdateWatermarkModuleJNI {
    public static ChangeQuickRedirect patchRedirect;

    static {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 188625).a) {
            try {
                // A failed load is caught here, so class initialization still succeeds and the
                // error reappears as UnsatisfiedLinkError from whichever native is called first.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AimomentUpdateWatermarkModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 188626).a) {
        }
    }

    public static final native String kAimomentUpdateWatermark_get();

    /**
     * Cleaner.create runs the runnable once obj becomes phantom-reachable, so the runnable must
     * hold no reference back to obj, or obj can never be collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = patchRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 188624).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public static final native long AimomentUpdateWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long AimomentUpdateWatermarkReqStruct_time_range_duration_get(long cPtr, AimomentUpdateWatermarkReqStruct aimomentUpdateWatermarkReqStruct);

    public static final native void AimomentUpdateWatermarkReqStruct_time_range_duration_set(long cPtr, AimomentUpdateWatermarkReqStruct aimomentUpdateWatermarkReqStruct, long value);

    public static final native long AimomentUpdateWatermarkReqStruct_time_range_start_get(long cPtr, AimomentUpdateWatermarkReqStruct aimomentUpdateWatermarkReqStruct);

    public static final native void AimomentUpdateWatermarkReqStruct_time_range_start_set(long cPtr, AimomentUpdateWatermarkReqStruct aimomentUpdateWatermarkReqStruct, long value);

    public static final native long AimomentUpdateWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_AimomentUpdateWatermarkReqStruct(long cPtr);

    public static final native void delete_AimomentUpdateWatermarkRespStruct(long cPtr);

    public static final native long new_AimomentUpdateWatermarkReqStruct();

    public static final native long new_AimomentUpdateWatermarkRespStruct();
}
