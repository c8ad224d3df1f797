/*
 * Declares the native functions for the multi-cut remove-segment parameter and loads
 * "middle-bridge" when the class is initialised. registerCleaner attaches a cleanup action through
 * sun.misc.Cleaner.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class MultiCutRemoveSegmentParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParamModuleJNI.changeQuickRedirect;
    // A missing library is caught, so initialisation completes; native calls then throw
    // UnsatisfiedLinkError if unbound.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 235518).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
      }  
  }
  
  public MultiCutRemoveSegmentParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 235519);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = MultiCutRemoveSegmentParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 235517);
      if (patchProxyResult.a)
        return; 
    } 
    // Runs the runnable after the object becomes phantom reachable.
    Cleaner.create(object, runnable);
  }
  
  /**
   * Maps the param pointer to its ActionParam base pointer.
   */
  public static final native long MultiCutRemoveSegmentParam_SWIGUpcast(long cPtr);
  
  /**
   * Returns a pointer to the param's segment id list; the setter takes a VectorOfString pointer
   * and wrapper.
   */
  public static final native long MultiCutRemoveSegmentParam_seg_ids_get(long cPtr, MultiCutRemoveSegmentParam param);
  
  public static final native void MultiCutRemoveSegmentParam_seg_ids_set(long cPtr, MultiCutRemoveSegmentParam param, long vectorPtr, VectorOfString vector);
  
  public static final native void delete_MultiCutRemoveSegmentParam(long cPtr);
  
  public static final native long new_MultiCutRemoveSegmentParam();
}
