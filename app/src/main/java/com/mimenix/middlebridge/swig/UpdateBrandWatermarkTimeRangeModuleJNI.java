/*
 * Declares the native entry points for the brand watermark time-range request and response
 * structs: allocation, deletion, the upcast to the base struct, getters and setters for the
 * time_range start and duration fields, and a string constant getter. Every native method takes
 * the raw pointer, and the field accessors also take the Java wrapper. The static initializer
 * loads the middle-bridge library, and it runs before any of these methods can be invoked. The
 * request wrapper class routes its Cleaner registration through registerCleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateBrandWatermarkTimeRangeModuleJNI {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Converts a request pointer into the one its ReqStruct superclass constructor is given.
     */
    public static final native long UpdateBrandWatermarkTimeRangeReqStruct_SWIGSmartPtrUpcast(long cPtr);

    /**
     * Field accessors take the struct address plus its wrapper and carry values as Java long.
     */
    public static final native long UpdateBrandWatermarkTimeRangeReqStruct_time_range_duration_get(long cPtr, UpdateBrandWatermarkTimeRangeReqStruct updateBrandWatermarkTimeRangeReqStruct);

    public static final native void UpdateBrandWatermarkTimeRangeReqStruct_time_range_duration_set(long cPtr, UpdateBrandWatermarkTimeRangeReqStruct updateBrandWatermarkTimeRangeReqStruct, long value);

    public static final native long UpdateBrandWatermarkTimeRangeReqStruct_time_range_start_get(long cPtr, UpdateBrandWatermarkTimeRangeReqStruct updateBrandWatermarkTimeRangeReqStruct);

    public static final native void UpdateBrandWatermarkTimeRangeReqStruct_time_range_start_set(long cPtr, UpdateBrandWatermarkTimeRangeReqStruct updateBrandWatermarkTimeRangeReqStruct, long value);

    public static final native long UpdateBrandWatermarkTimeRangeRespStruct_SWIGSmartPtrUpcast(long cPtr);

    public static final native void delete_UpdateBrandWatermarkTimeRangeReqStruct(long cPtr);

    public static final native void delete_UpdateBrandWatermarkTimeRangeRespStruct(long cPtr);

    public static final native String kUpdateBrandWatermarkTimeRange_get();

    public static final native long new_UpdateBrandWatermarkTimeRangeReqStruct();

    public static final native long new_UpdateBrandWatermarkTimeRangeRespStruct();

    static {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 269043).a) {
            // A load failure is swallowed, so the class still initializes, and the first native
            // call would then throw UnsatisfiedLinkError instead.
            try {
                System.loadLibrary("middle-bridge");
            } catch (UnsatisfiedLinkError unused) {
            }
        }
    }

    public UpdateBrandWatermarkTimeRangeModuleJNI() {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect != null) {
            PatchProxy.a(this, changeQuickRedirect, false, 269044);
        }
    }

    /**
     * Cleaner.create runs runnable after obj becomes phantom-reachable, so runnable must not hold
     * obj, or obj is never collected.
     */
    public static void registerCleaner(Object obj, Runnable runnable) {
        ChangeQuickRedirect changeQuickRedirect = UpdateBrandWatermarkTimeRangeModuleJNI.changeQuickRedirect;
        if (changeQuickRedirect == null || !PatchProxy.a(obj, runnable, null, changeQuickRedirect, true, 269042).a) {
            Cleaner.create(obj, runnable);
        }
    }
}
