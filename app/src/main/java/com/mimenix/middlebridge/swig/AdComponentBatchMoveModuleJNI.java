/*
 * Native entry points for the ad-component batch-move request and response structs: allocation and
 * freeing, the smart-pointer upcasts, the request params getter and setter, and a String constant
 * getter. The library is loaded when the class is initialised. If loading fails, the failure is
 * swallowed and each native method throws UnsatisfiedLinkError when first called.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class AdComponentBatchMoveModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 183228).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a missing native library is tolerated here
      }  
  }
  
  public AdComponentBatchMoveModuleJNI() {
    if (changeQuickRedirect == null || !PatchProxy.a(this, changeQuickRedirect, false, 183229).a)
      return; 
  }
  
  /**
   * Converts a request address into the address expected by its base wrapper.
   */
  public static final native long AdComponentBatchMoveReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long AdComponentBatchMoveReqStruct_params_get(long cPtr, AdComponentBatchMoveReqStruct struct);
  
  public static final native void AdComponentBatchMoveReqStruct_params_set(long cPtr, AdComponentBatchMoveReqStruct struct, long paramsPtr, AdComponentBatchMoveParam params);
  
  public static final native long AdComponentBatchMoveRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_AdComponentBatchMoveReqStruct(long cPtr);
  
  public static final native void delete_AdComponentBatchMoveRespStruct(long cPtr);
  
  public static final native String kAdComponentBatchMove_get();
  
  public static final native long new_AdComponentBatchMoveReqStruct();
  
  public static final native long new_AdComponentBatchMoveRespStruct();
  
  public static void registerCleaner(Object object, Runnable runnable) {
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 183227).a)
      return; 
    // Cleaner.create runs the task once, after object becomes phantom reachable, so the task must
    // hold no reference to object.
    Cleaner.create(object, runnable);
  }
}
