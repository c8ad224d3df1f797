/*
 * Declares the native allocate, delete, upcast and params accessors for the close-gap request and
 * response structs, and loads middle-bridge at class initialisation. It also provides
 * registerCleanup, which ties native deletion to garbage collection.
 * MultiMoveCloseGapSegmentsReqStruct allocates through new_MultiMoveCloseGapSegmentsReqStruct and
 * passes that pointer through the upcast for its superclass. It reads and writes params by pointer
 * and ends in delete_MultiMoveCloseGapSegmentsReqStruct, reached either from an explicit delete or
 * from the registered cleanup.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiMoveCloseGapSegmentsModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsModuleJNI.changeQuickRedirect;
    // A link failure is caught, so class initialisation completes, and the natives below then fail
    // with UnsatisfiedLinkError when called unless the library was already loaded.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235654).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}  
  }
  
  public MultiMoveCloseGapSegmentsModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 235655).a) {}
  }
  
  // Runs the cleanup once the target object becomes phantom reachable.
  public static void registerCleanup(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = MultiMoveCloseGapSegmentsModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 235653).a)
      return; 
    // Cleaner holds cleanup strongly until it runs, and it runs at most once. If cleanup
    // referenced target, target could never become phantom reachable and the cleanup would never
    // fire.
    Cleaner.create(target, cleanup);
  }
  
  public static final native long MultiMoveCloseGapSegmentsReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiMoveCloseGapSegmentsReqStruct_params_get(long cPtr, MultiMoveCloseGapSegmentsReqStruct self);
  
  public static final native void MultiMoveCloseGapSegmentsReqStruct_params_set(long cPtr, MultiMoveCloseGapSegmentsReqStruct self, long paramPtr, MultiSegmentsCloseGapMoveParam param);
  
  public static final native long MultiMoveCloseGapSegmentsRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_MultiMoveCloseGapSegmentsReqStruct(long cPtr);
  
  public static final native void delete_MultiMoveCloseGapSegmentsRespStruct(long cPtr);
  
  /**
   * Returns a String constant defined in native code. It takes no pointer because it reads no
   * instance.
   */
  public static final native String kMultiMoveCloseGapSegments_get();
  
  public static final native long new_MultiMoveCloseGapSegmentsReqStruct();
  
  public static final native long new_MultiMoveCloseGapSegmentsRespStruct();
}
