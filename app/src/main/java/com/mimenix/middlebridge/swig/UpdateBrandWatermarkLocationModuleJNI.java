/*
 * Declares the native entry points for the brand watermark location update request and response
 * structs. These cover creation, deletion, base-class upcasts, and get and set pairs for a scale
 * and an x and y watermark offset, each a double. Every accessor takes the struct's address plus
 * the Java wrapper itself. The static block loads the middle-bridge library behind these methods,
 * and registerCleaner hooks a wrapper's cleanup to its Java object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateBrandWatermarkLocationModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static final native String kUpdateBrandWatermarkLocation_get();

    public static final native long new_UpdateBrandWatermarkLocationReqStruct();

    public static final native long new_UpdateBrandWatermarkLocationRespStruct();

    public static final native void delete_UpdateBrandWatermarkLocationReqStruct(long cPtr);

    public static final native void delete_UpdateBrandWatermarkLocationRespStruct(long cPtr);

    /**
     * Turns the derived request's address into the address of its base-class part. The request
     * wrapper passes this result to its superclass while keeping the original address for itself.
     */
    public static final native long UpdateBrandWatermarkLocationReqStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native long UpdateBrandWatermarkLocationRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native double UpdateBrandWatermarkLocationReqStruct_scale_get(long cPtr, UpdateBrandWatermarkLocationReqStruct self);

    public static final native void UpdateBrandWatermarkLocationReqStruct_scale_set(long cPtr, UpdateBrandWatermarkLocationReqStruct self, double value);

    public static final native double UpdateBrandWatermarkLocationReqStruct_watermark_offset_x_get(long cPtr, UpdateBrandWatermarkLocationReqStruct self);

    public static final native void UpdateBrandWatermarkLocationReqStruct_watermark_offset_x_set(long cPtr, UpdateBrandWatermarkLocationReqStruct self, double value);

    public static final native double UpdateBrandWatermarkLocationReqStruct_watermark_offset_y_get(long cPtr, UpdateBrandWatermarkLocationReqStruct self);

    public static final native void UpdateBrandWatermarkLocationReqStruct_watermark_offset_y_set(long cPtr, UpdateBrandWatermarkLocationReqStruct self, double value);

    // runs the cleanup once obj is no longer reachable
    public static void registerCleaner(Object obj, Runnable runnable) {
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 268988).a) {
            Cleaner.create(obj, runnable);
        }
    }

    public UpdateBrandWatermarkLocationModuleJNI() {
        if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 268990).a) {
            // hotfix hook only; nothing follows to skip
        }
    }

    static {
        // If loading fails, the error is caught, so the class still initializes. Any native method
        // here then fails only when it is first called.
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 268989).a) {
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError ignored) {
            }
        }
    }
}
