/*
 * Declares the static native methods for SetCoverRenderIndexReqStruct and
 * SetCoverRenderIndexRespStruct: allocation, deletion, an upcast of each to its base pointer, the
 * request's SetRenderIndexParam getter and setter, and a getter for a string constant. The static
 * initializer loads the middle-bridge library behind them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCoverRenderIndexModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long SetCoverRenderIndexReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SetCoverRenderIndexReqStruct_params_get(long paramLong, SetCoverRenderIndexReqStruct paramSetCoverRenderIndexReqStruct);
  
  public static final native void SetCoverRenderIndexReqStruct_params_set(long paramLong1, SetCoverRenderIndexReqStruct paramSetCoverRenderIndexReqStruct, long paramLong2, SetRenderIndexParam paramSetRenderIndexParam);
  
  public static final native long SetCoverRenderIndexRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_SetCoverRenderIndexReqStruct(long paramLong);
  
  public static final native void delete_SetCoverRenderIndexRespStruct(long paramLong);
  
  public static final native String kSetCoverRenderIndex_get();
  
  public static final native long new_SetCoverRenderIndexReqStruct();
  
  public static final native long new_SetCoverRenderIndexRespStruct();
  
  static {
    // A load failure is caught and ignored, so the class still initializes. Native calls then
    // throw UnsatisfiedLinkError unless another class has loaded the library.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254194).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public SetCoverRenderIndexModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254195).a) {}
  }
  
  /**
   * Cleaner.create runs the action once the object becomes phantom reachable; the action must not
   * reference the object, or that never happens.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 254193).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
