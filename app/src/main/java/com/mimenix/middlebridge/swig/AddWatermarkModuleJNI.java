/*
 * Declares the native entry points for the add-watermark request and response objects and loads
 * the middle-bridge library on class initialization. Each request field (path, record, scale,
 * transform_x and transform_y) and the response's watermark_segment_id has a get and set pair that
 * takes the raw pointer along with the owning Java object. registerCleaner lets the struct
 * wrappers tie native cleanup to the reachability of their Java objects.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddWatermarkModuleJNI {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * AddWatermarkReqStruct passes its result to the ReqStruct constructor, so the base class
     * holds this pointer rather than the original one.
     */
    public static final native long AddWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Passing the Java struct as well as its pointer keeps the struct reachable while the native
     * code uses the pointer.
     */
    public static final native String AddWatermarkReqStruct_path_get(long cPtr, AddWatermarkReqStruct struct);

    public static final native void AddWatermarkReqStruct_path_set(long cPtr, AddWatermarkReqStruct struct, String value);

    public static final native boolean AddWatermarkReqStruct_record_get(long cPtr, AddWatermarkReqStruct struct);

    public static final native void AddWatermarkReqStruct_record_set(long cPtr, AddWatermarkReqStruct struct, boolean value);

    public static final native double AddWatermarkReqStruct_scale_get(long cPtr, AddWatermarkReqStruct struct);

    public static final native void AddWatermarkReqStruct_scale_set(long cPtr, AddWatermarkReqStruct struct, double value);

    public static final native double AddWatermarkReqStruct_transform_x_get(long cPtr, AddWatermarkReqStruct struct);

    public static final native void AddWatermarkReqStruct_transform_x_set(long cPtr, AddWatermarkReqStruct struct, double value);

    public static final native double AddWatermarkReqStruct_transform_y_get(long cPtr, AddWatermarkReqStruct struct);

    public static final native void AddWatermarkReqStruct_transform_y_set(long cPtr, AddWatermarkReqStruct struct, double value);

    public static final native long AddWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native String AddWatermarkRespStruct_watermark_segment_id_get(long cPtr, AddWatermarkRespStruct struct);

    public static final native void AddWatermarkRespStruct_watermark_segment_id_set(long cPtr, AddWatermarkRespStruct struct, String value);

    public static final native void delete_AddWatermarkReqStruct(long cPtr);

    public static final native void delete_AddWatermarkRespStruct(long cPtr);

    public static final native String kAddWatermark_get();

    /**
     * The no-argument struct constructors wrap this result with ownership true, so the Java side
     * is responsible for freeing it.
     */
    public static final native long new_AddWatermarkReqStruct();

    public static final native long new_AddWatermarkRespStruct();

    static {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect == null || !PatchProxy.a(null, redirect, true, 187518).a) {
            try {
                // UnsatisfiedLinkError is swallowed here, so initialization completes and a
                // missing library surfaces only on the first native call.
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError e) {
            }
        }
    }

    public AddWatermarkModuleJNI() {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null) {
            PatchProxy.a(this, redirect, false, 187519);
        }
    }

    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect redirect = changeQuickRedirect;
        if (redirect != null && PatchProxy.a(obj, runnable, null, redirect, true, 187517).a) {
            return;
        }
        // The runnable runs once obj is only phantom-reachable; it must not hold obj, or obj stays
        // reachable and the runnable never runs.
        Cleaner.create(obj, runnable);
    }
}
