/*
 * Declares the native entry points for the split-screen request and response structs: allocation
 * and deletion by raw pointer, upcast conversions, field getters and setters, and a string getter.
 * A static initializer loads the middle-bridge library before any of these can be called.
 * registerCleaner is what the struct wrappers call to tie their cleanup Runnable to the wrapper
 * object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitSplitScreenModuleJNI {
  public static ChangeQuickRedirect patchRedirect;
  
  public static final native long InitSplitScreenReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Field accessors take the native pointer together with the Java wrapper object it belongs to.
   */
  public static final native String InitSplitScreenReqStruct_geckoPath_get(long cPtr, InitSplitScreenReqStruct self);
  
  public static final native void InitSplitScreenReqStruct_geckoPath_set(long cPtr, InitSplitScreenReqStruct self, String value);
  
  public static final native String InitSplitScreenReqStruct_workspace_get(long cPtr, InitSplitScreenReqStruct self);
  
  public static final native void InitSplitScreenReqStruct_workspace_set(long cPtr, InitSplitScreenReqStruct self, String value);
  
  public static final native long InitSplitScreenRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long InitSplitScreenRespStruct_result_get(long cPtr, InitSplitScreenRespStruct self);
  
  /**
   * The setter takes both the raw pointer of the SplitScreenIntResult and the Java object itself.
   */
  public static final native void InitSplitScreenRespStruct_result_set(long cPtr, InitSplitScreenRespStruct self, long resultPtr, SplitScreenIntResult result);
  
  public static final native void delete_InitSplitScreenReqStruct(long cPtr);
  
  public static final native void delete_InitSplitScreenRespStruct(long cPtr);
  
  public static final native String kInitSplitScreen_get();
  
  public static final native long new_InitSplitScreenReqStruct();
  
  public static final native long new_InitSplitScreenRespStruct();
  
  static {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    // The library loads unless a hotfix redirect reports the initializer handled; a load failure
    // is swallowed, so the class still initializes and each native call then throws
    // UnsatisfiedLinkError.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224305).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public InitSplitScreenModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224306).a) {}
  }
  
  public static void registerCleaner(Object target, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = patchRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(target, cleanup, null, changeQuickRedirect, true, 224304).a)
      return; 
    // Cleaner.create runs cleanup once target becomes phantom reachable, so cleanup must not hold
    // a reference to target or it is never collected.
    Cleaner.create(target, cleanup);
  }
}
