/*
 * Declares the native entry points behind the brand-watermark request, response and info wrappers,
 * and loads the middle-bridge library when the class is first initialized. A wrapper calls a new_*
 * function to allocate a native object and gets its address back as a long. It then passes that
 * address, together with the wrapper itself, to the field getters and setters, and frees the
 * object through the matching delete_* function. registerCleaner ties a cleanup Runnable to a
 * wrapper's reachability, so owned native memory is released even without an explicit delete.
 * Every native method here needs the library that the static block loads.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AddBrandWatermarkModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public AddBrandWatermarkModuleJNI() {
    // The hotfix proxy is consulted, but there is nothing to skip here.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 184232).a);
  }
  
  /**
   * Converts a request address into the address its base-class wrapper works with; the request
   * constructor hands the result to its superclass and keeps the original address for its own
   * calls.
   */
  public static final native long AddBrandWatermarkReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns the nested info as a raw address rather than a Java object, so callers must build any
   * wrapper themselves.
   */
  public static final native long AddBrandWatermarkReqStruct_brandWatermarkInfo_get(long cPtr, AddBrandWatermarkReqStruct self);
  
  public static final native void AddBrandWatermarkReqStruct_brandWatermarkInfo_set(long cPtr, AddBrandWatermarkReqStruct self, long valuePtr, BrandWatermarkInfo value);
  
  public static final native long AddBrandWatermarkRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native boolean AddBrandWatermarkRespStruct_success_get(long cPtr, AddBrandWatermarkRespStruct self);
  
  public static final native void AddBrandWatermarkRespStruct_success_set(long cPtr, AddBrandWatermarkRespStruct self, boolean value);
  
  public static final native String BrandWatermarkInfo_left_resource_path_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_left_resource_path_set(long cPtr, BrandWatermarkInfo self, String value);
  
  public static final native String BrandWatermarkInfo_right_resource_path_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_right_resource_path_set(long cPtr, BrandWatermarkInfo self, String value);
  
  public static final native double BrandWatermarkInfo_scale_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_scale_set(long cPtr, BrandWatermarkInfo self, double value);
  
  /**
   * Time range start and duration cross the boundary as Java long values, while scale and the two
   * offsets are doubles.
   */
  public static final native long BrandWatermarkInfo_time_range_duration_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_time_range_duration_set(long cPtr, BrandWatermarkInfo self, long value);
  
  public static final native long BrandWatermarkInfo_time_range_start_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_time_range_start_set(long cPtr, BrandWatermarkInfo self, long value);
  
  public static final native double BrandWatermarkInfo_watermark_offset_x_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_watermark_offset_x_set(long cPtr, BrandWatermarkInfo self, double value);
  
  public static final native double BrandWatermarkInfo_watermark_offset_y_get(long cPtr, BrandWatermarkInfo self);
  
  public static final native void BrandWatermarkInfo_watermark_offset_y_set(long cPtr, BrandWatermarkInfo self, double value);
  
  public static final native void delete_AddBrandWatermarkReqStruct(long cPtr);
  
  public static final native void delete_AddBrandWatermarkRespStruct(long cPtr);
  
  public static final native void delete_BrandWatermarkInfo(long cPtr);
  
  public static final native String kAddBrandWatermark_get();
  
  public static final native long new_AddBrandWatermarkReqStruct();
  
  public static final native long new_AddBrandWatermarkRespStruct();
  
  public static final native long new_BrandWatermarkInfo();
  
  /**
   * sun.misc.Cleaner runs cleanupAction on a cleaner thread once object becomes phantom reachable,
   * so the action must not hold a reference to object, or object never becomes unreachable. If the
   * redirect ends the call early, no cleaner is registered and the native memory is freed only by
   * an explicit delete.
   */
  public static void registerCleaner(Object object, Runnable cleanupAction) {
    if (changeQuickRedirect != null && PatchProxy.a(object, cleanupAction, null, changeQuickRedirect, true, 184230).a)
      return; 
    Cleaner.create(object, cleanupAction);
  }
  
  static {
    // Loads the library unless the redirect handles initialization. An UnsatisfiedLinkError is
    // caught and dropped, so the class still initializes and the failure shows up later as
    // UnsatisfiedLinkError on the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 184231).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
}
