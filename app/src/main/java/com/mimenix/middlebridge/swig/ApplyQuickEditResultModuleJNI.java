/*
 * Declares the native entry points for the quick-edit result request and response structs and,
 * unless a hotfix redirect claims it, loads the "middle-bridge" library during class
 * initialization. The request struct reads and writes its JSON text through the string accessors
 * here, and registerCleaner ties each owned native object to the lifetime of its Java wrapper.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ApplyQuickEditResultModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  public static final native long ApplyQuickEditResultReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native String ApplyQuickEditResultReqStruct_resultJson_get(long cPtr, ApplyQuickEditResultReqStruct self);
  
  public static final native void ApplyQuickEditResultReqStruct_resultJson_set(long cPtr, ApplyQuickEditResultReqStruct self, String resultJson);
  
  public static final native long ApplyQuickEditResultRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ApplyQuickEditResultReqStruct(long cPtr);
  
  public static final native void delete_ApplyQuickEditResultRespStruct(long cPtr);
  
  public static final native String kApplyQuickEditResult_get();
  
  /**
   * The Cleaner calls the runnable after the object becomes phantom-reachable, so the runnable
   * passed in must hold only the pointer and not the object itself.
   */
  public static void registerCleaner(Object object, Runnable runnable) {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(object, runnable, null, changeQuickRedirect, true, 189761).a)
      return; 
    Cleaner.create(object, runnable);
  }
  
  public static final native long new_ApplyQuickEditResultReqStruct();
  
  public static final native long new_ApplyQuickEditResultRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultModuleJNI.changeQuickRedirect;
    // Swallowing the load error defers it: the first native call then fails with an
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 189762).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {
        // Load errors are ignored.
      } 
    }
  }
  
  public ApplyQuickEditResultModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ApplyQuickEditResultModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 189763).a);
  }
}
