/*
 * Declares native functions for creating, deleting and accessing the multi-cut remove-segment
 * request and response structs, loading "middle-bridge" during class initialisation. Pointers are
 * passed as longs, with 0 for none. registerCleaner binds a cleanup action to an object via
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiCutRemoveSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentModuleJNI.changeQuickRedirect;
    // Loading is skipped only if a redirect is set and its proxy flag is true; a missing library
    // is caught, so class initialisation still completes and a later native call throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235504).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public MultiCutRemoveSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235505);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 235503);
      if (patchProxyResult.a)
        return; 
    } 
    // The runnable fires after the object becomes phantom reachable, so it must hold no reference
    // to it.
    Cleaner.create(object, runnable);
  }
  
  /**
   * Yields the base-class pointer for the request wrapper's superclass.
   */
  public static final native long MultiCutRemoveSegmentReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long MultiCutRemoveSegmentReqStruct_params_get(long cPtr, MultiCutRemoveSegmentReqStruct struct);
  
  public static final native void MultiCutRemoveSegmentReqStruct_params_set(long cPtr, MultiCutRemoveSegmentReqStruct struct, long paramPtr, MultiCutRemoveSegmentParam param);
  
  public static final native long MultiCutRemoveSegmentRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_MultiCutRemoveSegmentReqStruct(long cPtr);
  
  public static final native void delete_MultiCutRemoveSegmentRespStruct(long cPtr);
  
  public static final native String kMultiCutRemoveSegment_get();
  
  public static final native long new_MultiCutRemoveSegmentReqStruct();
  
  public static final native long new_MultiCutRemoveSegmentRespStruct();
}
