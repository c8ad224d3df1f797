/*
 * Declares the native calls for the Aimoment add-watermark feature. These cover field access on
 * AiMomentWatermarkInfo (resource path, scale, offsets and a time range), the request struct's
 * embedded watermarkInfo, upcasts, constructors and destructors for the request and response
 * structs, and a string constant. The static initializer loads middle-bridge before any of them
 * can run, and registerCleaner attaches native cleanup to a Java object's collection.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AimomentAddWatermarkModuleJNI {
    public static ChangeQuickRedirect quickRedirect;

    public static final native String AiMomentWatermarkInfo_resource_path_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_resource_path_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, String value);

    public static final native double AiMomentWatermarkInfo_scale_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_scale_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, double value);

    /**
     * Time range start and duration are plain 64-bit integers here, not pointers, unlike the long
     * returned by watermarkInfo_get.
     */
    public static final native long AiMomentWatermarkInfo_time_range_duration_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_time_range_duration_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, long value);

    public static final native long AiMomentWatermarkInfo_time_range_start_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_time_range_start_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, long value);

    public static final native double AiMomentWatermarkInfo_watermark_offset_x_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_watermark_offset_x_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, double value);

    public static final native double AiMomentWatermarkInfo_watermark_offset_y_get(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native void AiMomentWatermarkInfo_watermark_offset_y_set(long ptr, AiMomentWatermarkInfo aiMomentWatermarkInfo, double value);

    /**
     * Converts a request pointer for the ReqStruct base. AimomentAddWatermarkReqStruct's
     * constructor passes the result to super and keeps the original pointer itself.
     */
    public static final native long AimomentAddWatermarkReqStruct_SWIGSmartPtrUpcast(long ptr);

    /**
     * Returns the embedded watermark info as a pointer, to be wrapped in AiMomentWatermarkInfo.
     * The setter takes an info's pointer plus its wrapper.
     */
    public static final native long AimomentAddWatermarkReqStruct_watermarkInfo_get(long ptr, AimomentAddWatermarkReqStruct aimomentAddWatermarkReqStruct);

    public static final native void AimomentAddWatermarkReqStruct_watermarkInfo_set(long ptr, AimomentAddWatermarkReqStruct aimomentAddWatermarkReqStruct, long infoPtr, AiMomentWatermarkInfo aiMomentWatermarkInfo);

    public static final native long AimomentAddWatermarkRespStruct_SWIGSmartPtrUpcast(long ptr);

    public static final native void delete_AiMomentWatermarkInfo(long ptr);

    public static final native void delete_AimomentAddWatermarkReqStruct(long ptr);

    public static final native void delete_AimomentAddWatermarkRespStruct(long ptr);

    public static final native String kAimomentAddWatermark_get();

    public static final native long new_AiMomentWatermarkInfo();

    public static final native long new_AimomentAddWatermarkReqStruct();

    public static final native long new_AimomentAddWatermarkRespStruct();

    static {
        // A load failure is swallowed here, leaving each native call to fail with
        // UnsatisfiedLinkError when first used.
        if (quickRedirect == null || !PatchProxy.a(null, quickRedirect, true, 188577).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        if (quickRedirect != null && PatchProxy.a(obj, runnable, null, quickRedirect, true, 188576).a) {
            return;
        }
        // Cleaner runs the runnable after obj becomes phantom reachable, so the runnable must not
        // reference obj.
        Cleaner.create(obj, runnable);
    }

    public AimomentAddWatermarkModuleJNI() {
        if (quickRedirect != null) {
            PatchProxy.a(this, quickRedirect, false, 188578);
        }
    }
}
