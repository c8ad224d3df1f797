/*
 * Declares the native calls for RemoveSegmentsGroupParam and loads the "middle-bridge" library
 * during class initialization. The wrapper allocates with new_RemoveSegmentsGroupParam, passes
 * SWIGUpcast's result to ActionParam, and frees with delete_RemoveSegmentsGroupParam. The seg_ids
 * accessors exchange a VectorOfString by pointer. registerCleaner links an owned native object's
 * release to its wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveSegmentsGroupParamModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public RemoveSegmentsGroupParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244542);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * sun.misc.Cleaner runs paramRunnable once paramObject becomes phantom reachable. paramRunnable
   * must not reference paramObject, or that never happens.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParamModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 244540);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public static final native long RemoveSegmentsGroupParam_SWIGUpcast(long paramLong);
  
  public static final native long RemoveSegmentsGroupParam_seg_ids_get(long paramLong, RemoveSegmentsGroupParam paramRemoveSegmentsGroupParam);
  
  /**
   * Takes both the VectorOfString pointer and its Java wrapper, the same pattern the struct
   * setters use.
   */
  public static final native void RemoveSegmentsGroupParam_seg_ids_set(long paramLong1, RemoveSegmentsGroupParam paramRemoveSegmentsGroupParam, long paramLong2, VectorOfString paramVectorOfString);
  
  public static final native void delete_RemoveSegmentsGroupParam(long paramLong);
  
  public static final native long new_RemoveSegmentsGroupParam();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentsGroupParamModuleJNI.changeQuickRedirect;
    // The library load is skipped only when a hook is installed and its result flag is set. If it
    // is not loaded, calling any native method here throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244541).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a failed library load is ignored
      } 
    } 
  }
}
