/*
 * Declares the native entry points for the remove-segment request and response structs and loads
 * the "middle-bridge" library when the class is first initialized. The struct classes allocate
 * with the new_ calls, convert pointers with the SWIGSmartPtrUpcast calls, read and write request
 * params through the accessors, and free with the delete_ calls. registerCleaner ties the release
 * of an owned native object to its Java wrapper becoming unreachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class RemoveSegmentModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public RemoveSegmentModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 244508);
      if (patchProxyResult.a)
        return; 
    } 
  }
  
  /**
   * sun.misc.Cleaner runs the Runnable once paramObject becomes phantom reachable. The Runnable
   * must not reference paramObject, or the object never becomes unreachable and the cleanup never
   * runs.
   */
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxyResult = PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 244506);
      if (patchProxyResult.a)
        return; 
    } 
    Cleaner.create(paramObject, paramRunnable);
  }
  
  public static final native long RemoveSegmentReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  /**
   * Callers turn a returned 0 into null rather than wrapping it.
   */
  public static final native long RemoveSegmentReqStruct_params_get(long paramLong, RemoveSegmentReqStruct paramRemoveSegmentReqStruct);
  
  public static final native void RemoveSegmentReqStruct_params_set(long paramLong1, RemoveSegmentReqStruct paramRemoveSegmentReqStruct, long paramLong2, SegmentIdsParam paramSegmentIdsParam);
  
  public static final native long RemoveSegmentRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void delete_RemoveSegmentReqStruct(long paramLong);
  
  public static final native void delete_RemoveSegmentRespStruct(long paramLong);
  
  public static final native String kRemoveSegment_get();
  
  public static final native long new_RemoveSegmentReqStruct();
  
  public static final native long new_RemoveSegmentRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = RemoveSegmentModuleJNI.changeQuickRedirect;
    // The load is skipped only when a hook is installed and its result flag is set. If the library
    // is not loaded, calling any native method above throws UnsatisfiedLinkError at that call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 244507).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // a failed library load is ignored
      } 
    } 
  }
}
