/*
 * Declares the native entry points for the cancel-deflicker request and response objects:
 * creation, deletion, pointer upcast, accessors for the historyNodeID and segmentID string fields,
 * and a constant getter. Its static initializer loads the middle-bridge library, and
 * registerCleaner lets request proxies attach a release action that runs when they become
 * unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class CancelDeflickerModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public static final native long CancelDeflickerReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Each field accessor takes the raw address and the proxy holding it; getters return a Java
   * string, and setters pass one in.
   */
  public static final native String CancelDeflickerReqStruct_historyNodeID_get(long paramLong, CancelDeflickerReqStruct paramCancelDeflickerReqStruct);
  
  public static final native void CancelDeflickerReqStruct_historyNodeID_set(long paramLong, CancelDeflickerReqStruct paramCancelDeflickerReqStruct, String paramString);
  
  public static final native String CancelDeflickerReqStruct_segmentID_get(long paramLong, CancelDeflickerReqStruct paramCancelDeflickerReqStruct);
  
  public static final native void CancelDeflickerReqStruct_segmentID_set(long paramLong, CancelDeflickerReqStruct paramCancelDeflickerReqStruct, String paramString);
  
  public static final native long CancelDeflickerRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_CancelDeflickerReqStruct(long paramLong);
  
  public static final native void delete_CancelDeflickerRespStruct(long paramLong);
  
  public static final native String kCancelDeflicker_get();
  
  public static final native long new_CancelDeflickerReqStruct();
  
  public static final native long new_CancelDeflickerRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 199404).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Cleaner.create arranges a single run of the runnable once the object is only phantom
   * reachable; the runnable must not reach the object, or the object stays alive.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 199403).a)
      return; 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public CancelDeflickerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 199405).a);
  }
}
