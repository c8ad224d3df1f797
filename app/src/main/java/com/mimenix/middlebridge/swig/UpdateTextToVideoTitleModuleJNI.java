/*
 * Declares the native entry points for the title update request and response structs: allocation,
 * deletion, upcasting to their bases, get and set for the request's params, and a string constant.
 * The static initializer loads the middle-bridge library that these natives bind to.
 * registerCleaner attaches a Runnable to an owner object, so the Runnable runs once the owner
 * becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToVideoTitleModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public UpdateTextToVideoTitleModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274146).a);
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 274144).a)
      return; 
    // sun.misc.Cleaner keeps each created cleaner reachable internally, so the returned object
    // does not need to be stored.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native long UpdateTextToVideoTitleReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  // A failure to load the native library is ignored here.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Loading is skipped when the hook handles the call. If loading fails, any native method
    // called later here throws UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274145).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  /**
   * Returns the raw pointer of the request's nested params, or 0 when there are none. The caller
   * wraps it without ownership.
   */
  public static final native long UpdateTextToVideoTitleReqStruct_params_get(long cPtr, UpdateTextToVideoTitleReqStruct struct);
  
  public static final native void UpdateTextToVideoTitleReqStruct_params_set(long cPtr, UpdateTextToVideoTitleReqStruct struct, long paramsPtr, UpdateTextToVideoTitleParam params);
  
  public static final native long UpdateTextToVideoTitleRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_UpdateTextToVideoTitleReqStruct(long cPtr);
  
  public static final native void delete_UpdateTextToVideoTitleRespStruct(long cPtr);
  
  public static final native String kUpdateTextToVideoTitle_get();
  
  public static final native long new_UpdateTextToVideoTitleReqStruct();
  
  public static final native long new_UpdateTextToVideoTitleRespStruct();
}
