/*
 * Declares the native accessors for the flip parameter object and loads the middle-bridge library
 * when the class is initialized. Each boolean or string field has a get/set pair that takes the
 * address and the Java wrapper. new_ and delete_ allocate and free the object, and registerCleaner
 * schedules cleanup for when a wrapper becomes unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SegmentFlipParamModuleJNI {
  public static ChangeQuickRedirect redirector;
  
  static {
    // A failed load is caught and ignored, so later native calls throw UnsatisfiedLinkError
    // instead.
    if (redirector == null || !PatchProxy.a(null, redirector, true, 251774).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public SegmentFlipParamModuleJNI() {
    if (redirector != null && PatchProxy.a(this, redirector, false, 251775).a)
      return; 
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (redirector != null && PatchProxy.a(paramObject, paramRunnable, null, redirector, true, 251773).a)
      return; 
    // The Runnable must not keep paramObject reachable, or the cleaner would never fire.
    Cleaner.create(paramObject, paramRunnable);
  }
  
  /**
   * Maps the address to the one the ActionParam base needs.
   */
  public static final native long SegmentFlipParam_SWIGUpcast(long paramLong);
  
  public static final native boolean SegmentFlipParam_horizontal_get(long paramLong, SegmentFlipParam paramSegmentFlipParam);
  
  public static final native void SegmentFlipParam_horizontal_set(long paramLong, SegmentFlipParam paramSegmentFlipParam, boolean paramBoolean);
  
  public static final native String SegmentFlipParam_segment_id_get(long paramLong, SegmentFlipParam paramSegmentFlipParam);
  
  public static final native void SegmentFlipParam_segment_id_set(long paramLong, SegmentFlipParam paramSegmentFlipParam, String paramString);
  
  public static final native boolean SegmentFlipParam_vertical_get(long paramLong, SegmentFlipParam paramSegmentFlipParam);
  
  public static final native void SegmentFlipParam_vertical_set(long paramLong, SegmentFlipParam paramSegmentFlipParam, boolean paramBoolean);
  
  public static final native void delete_SegmentFlipParam(long paramLong);
  
  /**
   * The returned address is owned by the caller until delete_SegmentFlipParam frees it.
   */
  public static final native long new_SegmentFlipParam();
}
