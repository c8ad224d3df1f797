/*
 * Declares the static native methods for SetCurrentTimeReqStruct and SetCurrentTimeRespStruct:
 * allocation, deletion, upcasts, a long getter and setter for the request's current_time, and a
 * string constant getter. Loading the middle-bridge library in the static initializer binds them.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetCurrentTimeModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long SetCurrentTimeReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native long SetCurrentTimeReqStruct_current_time_get(long paramLong, SetCurrentTimeReqStruct paramSetCurrentTimeReqStruct);
  
  public static final native void SetCurrentTimeReqStruct_current_time_set(long paramLong1, SetCurrentTimeReqStruct paramSetCurrentTimeReqStruct, long paramLong2);
  
  public static final native long SetCurrentTimeRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_SetCurrentTimeReqStruct(long paramLong);
  
  public static final native void delete_SetCurrentTimeRespStruct(long paramLong);
  
  public static final native String kSetCurrentTime_get();
  
  public static final native long new_SetCurrentTimeReqStruct();
  
  public static final native long new_SetCurrentTimeRespStruct();
  
  static {
    // A missing library does not stop class initialization, since the error is caught. Native
    // calls then throw UnsatisfiedLinkError unless another class has loaded the library.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 254244).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public SetCurrentTimeModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 254245).a) {}
  }
  
  /**
   * A thin wrapper over Cleaner.create, which runs the Runnable after the object becomes phantom
   * reachable, so the Runnable must not hold the object.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 254243).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
}
