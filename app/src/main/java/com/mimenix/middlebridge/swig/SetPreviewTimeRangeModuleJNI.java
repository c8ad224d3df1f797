/*
 * Declares the JNI entry points for the preview time-range request and response structs, and loads
 * their native library. The request struct has start and end fields, both read and written as
 * longs. registerCleaner attaches a release Runnable to an owning object.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class SetPreviewTimeRangeModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // Runs during class initialization, so the library is loaded before the first native method of
    // this class runs.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 257480).a)
      try {
        // An UnsatisfiedLinkError is swallowed here and shows up again only when a native method
        // is first called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public SetPreviewTimeRangeModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(this, changeQuickRedirect, false, 257481).a)
      return; 
  }
  
  public static final native long SetPreviewTimeRangeReqStruct_SWIGSmartPtrUpcast(long ptr);
  
  /**
   * Accessors take the raw pointer plus the proxy, and start and end both cross as 64-bit longs.
   */
  public static final native long SetPreviewTimeRangeReqStruct_end_get(long ptr, SetPreviewTimeRangeReqStruct struct);
  
  public static final native void SetPreviewTimeRangeReqStruct_end_set(long ptr, SetPreviewTimeRangeReqStruct struct, long value);
  
  public static final native long SetPreviewTimeRangeReqStruct_start_get(long ptr, SetPreviewTimeRangeReqStruct struct);
  
  public static final native void SetPreviewTimeRangeReqStruct_start_set(long ptr, SetPreviewTimeRangeReqStruct struct, long value);
  
  public static final native long SetPreviewTimeRangeRespStruct_SWIGSmartPtrUpcast(long ptr);
  
  public static final native void delete_SetPreviewTimeRangeReqStruct(long ptr);
  
  public static final native void delete_SetPreviewTimeRangeRespStruct(long ptr);
  
  /**
   * Reads a string constant from the native side.
   */
  public static final native String kSetPreviewTimeRange_get();
  
  public static final native long new_SetPreviewTimeRangeReqStruct();
  
  public static final native long new_SetPreviewTimeRangeRespStruct();
  
  /**
   * sun.misc.Cleaner calls cleanup after obj becomes phantom reachable. cleanup must not reference
   * obj, or obj is never reclaimed. Cleaner keeps the returned object registered even though it is
   * not stored.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && 
      PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 257479).a)
      return; 
    Cleaner.create(obj, cleanup);
  }
}
