/*
 * Native bridge for the delete-segment request and response structs. It loads the shared native
 * library when the class initializes and declares the native constructors, destructors, upcasts
 * and field accessors that the struct wrappers call with raw pointers. It also registers cleanup
 * actions for owning wrappers.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class VideoPuzzlesDeleteSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 289116).a)
      try {
        // A load failure is caught here, so class initialization still completes and the error
        // appears instead as UnsatisfiedLinkError on the first native call.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public VideoPuzzlesDeleteSegmentModuleJNI() {
    // only gives a hotfix patch the chance to run; nothing to skip afterwards
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 289117).a) {}
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 289115).a)
      return; 
    // The cleanup runs on the cleaner thread once owner becomes phantom reachable; a cleanup that
    // referred to owner would keep it from ever being collected.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native long VideoPuzzlesDeleteSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Returns a raw pointer to the native vector field, which the request wrapper turns into a
   * non-owning VectorOfString, or into null for 0.
   */
  public static final native long VideoPuzzlesDeleteSegmentReqStruct_segmentIDs_get(long cPtr, VideoPuzzlesDeleteSegmentReqStruct self);
  
  public static final native void VideoPuzzlesDeleteSegmentReqStruct_segmentIDs_set(long cPtr, VideoPuzzlesDeleteSegmentReqStruct self, long segmentIDsPtr, VectorOfString segmentIDs);
  
  public static final native long VideoPuzzlesDeleteSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_VideoPuzzlesDeleteSegmentReqStruct(long cPtr);
  
  public static final native void delete_VideoPuzzlesDeleteSegmentRespStruct(long cPtr);
  
  /**
   * Returns a string constant defined on the native side.
   */
  public static final native String kVideoPuzzlesDeleteSegment_get();
  
  public static final native long new_VideoPuzzlesDeleteSegmentReqStruct();
  
  public static final native long new_VideoPuzzlesDeleteSegmentRespStruct();
}
