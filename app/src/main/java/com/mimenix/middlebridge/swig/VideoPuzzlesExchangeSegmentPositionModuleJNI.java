/*
 * Native bridge for the exchange-segment-position request and response structs. It loads the
 * shared native library during class initialization, lets owning wrappers register cleanup
 * actions, and declares the native calls those wrappers make with raw pointers. The request's two
 * fields, originSegmentID and targetSegmentID, cross the boundary as Java strings rather than as
 * pointers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoPuzzlesExchangeSegmentPositionModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289141).a)
      try {
        // The same library name is loaded by the other module classes; within one class loader a
        // repeated loadLibrary call for an already loaded library has no further effect.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VideoPuzzlesExchangeSegmentPositionModuleJNI() {
    // only gives a hotfix patch the chance to run; nothing to skip afterwards
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289142).a) {}
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 289140).a)
      return; 
    // The cleanup runs once owner is only phantom reachable, so it must not hold owner itself.
    Cleaner.create(owner, cleanup);
  }
  
  /**
   * Converts a request pointer into the form the DraftReqStruct base constructor receives.
   */
  public static final native long VideoPuzzlesExchangeSegmentPositionReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Each accessor takes the raw pointer plus the wrapper, so the wrapper stays reachable while
   * native code uses its memory.
   */
  public static final native String VideoPuzzlesExchangeSegmentPositionReqStruct_originSegmentID_get(long cPtr, VideoPuzzlesExchangeSegmentPositionReqStruct self);
  
  public static final native void VideoPuzzlesExchangeSegmentPositionReqStruct_originSegmentID_set(long cPtr, VideoPuzzlesExchangeSegmentPositionReqStruct self, String originSegmentID);
  
  public static final native String VideoPuzzlesExchangeSegmentPositionReqStruct_targetSegmentID_get(long cPtr, VideoPuzzlesExchangeSegmentPositionReqStruct self);
  
  public static final native void VideoPuzzlesExchangeSegmentPositionReqStruct_targetSegmentID_set(long cPtr, VideoPuzzlesExchangeSegmentPositionReqStruct self, String targetSegmentID);
  
  public static final native long VideoPuzzlesExchangeSegmentPositionRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_VideoPuzzlesExchangeSegmentPositionReqStruct(long cPtr);
  
  public static final native void delete_VideoPuzzlesExchangeSegmentPositionRespStruct(long cPtr);
  
  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kVideoPuzzlesExchangeSegmentPosition_get();
  
  public static final native long new_VideoPuzzlesExchangeSegmentPositionReqStruct();
  
  public static final native long new_VideoPuzzlesExchangeSegmentPositionRespStruct();
}
