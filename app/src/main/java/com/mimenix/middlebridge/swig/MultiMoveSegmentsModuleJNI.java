/*
 * Declares the native allocate, delete, upcast and params accessor functions for the multi-move
 * request and response structs. It loads middle-bridge when the class is initialised and offers
 * registerCleanup for tying native deletion to garbage collection. It mirrors
 * MultiMoveCloseGapSegmentsModuleJNI, except that params travel as MultiSegmentsMoveParam objects
 * alongside their native pointer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiMoveSegmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsModuleJNI.changeQuickRedirect;
    // Repeated loads of middle-bridge by sibling classes in the same loader add nothing. A link
    // failure is caught and surfaces only when a native method here is called.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235679).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}  
  }
  
  public MultiMoveSegmentsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235680).a) {}
  }
  
  // Runs the cleanup once the target object becomes phantom reachable.
  public static void registerCleanup(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 235678).a)
      return; 
    // Cleaner.create keeps cleanup strongly held until it runs once. The Runnable passed in must
    // not refer back to target, or the cleanup never becomes due.
    Cleaner.create(target, cleanup);
  }
  
  public static final native long MultiMoveSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiMoveSegmentsReqStruct_params_get(long cPtr, MultiMoveSegmentsReqStruct self);
  
  /**
   * Takes the request's pointer and object, then the param's native pointer and the param object,
   * matching the close-gap setter's argument order.
   */
  public static final native void MultiMoveSegmentsReqStruct_params_set(long cPtr, MultiMoveSegmentsReqStruct self, long paramPtr, MultiSegmentsMoveParam param);
  
  public static final native long MultiMoveSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_MultiMoveSegmentsReqStruct(long cPtr);
  
  public static final native void delete_MultiMoveSegmentsRespStruct(long cPtr);
  
  public static final native String kMultiMoveSegments_get();
  
  public static final native long new_MultiMoveSegmentsReqStruct();
  
  public static final native long new_MultiMoveSegmentsRespStruct();
}
