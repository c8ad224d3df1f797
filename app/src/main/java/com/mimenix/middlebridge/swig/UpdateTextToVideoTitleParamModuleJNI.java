/*
 * Declares the native functions for the title param: allocation, deletion, upcasting to its base,
 * and get and set for its text string and integer line count. Each accessor takes the raw pointer
 * together with the Java object. The static initializer loads middle-bridge, and registerCleaner
 * attaches a Runnable to run when its owner becomes phantom reachable.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class UpdateTextToVideoTitleParamModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  
  public UpdateTextToVideoTitleParamModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 274162).a);
  }
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 274160).a)
      return; 
    // Each call creates a new cleaner, so registering twice for one owner would run both
    // Runnables.
    Cleaner.create(owner, cleanup);
  }
  
  public static final native long UpdateTextToVideoTitleParam_SWIGUpcast(long cPtr);
  
  /**
   * Reads and writes the line count on the native param addressed by cPtr. Passing 0 reaches
   * native code unchecked.
   */
  public static final native int UpdateTextToVideoTitleParam_line_count_get(long cPtr, UpdateTextToVideoTitleParam param);
  
  public static final native void UpdateTextToVideoTitleParam_line_count_set(long cPtr, UpdateTextToVideoTitleParam param, int lineCount);
  
  // A failure to load the native library is ignored here.
  static {
    ChangeQuickRedirect changeQuickRedirect = quickRedirect;
    // Skipped when the hook reports the call as handled. Otherwise a failed load only shows up
    // later, as UnsatisfiedLinkError from the first native call.
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 274161).a)
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public static final native String UpdateTextToVideoTitleParam_text_get(long cPtr, UpdateTextToVideoTitleParam param);
  
  public static final native void UpdateTextToVideoTitleParam_text_set(long cPtr, UpdateTextToVideoTitleParam param, String text);
  
  public static final native void delete_UpdateTextToVideoTitleParam(long cPtr);
  
  public static final native long new_UpdateTextToVideoTitleParam();
}
