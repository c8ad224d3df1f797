/*
 * Declares the JNI entry points for the scale-text request and response structs and loads the
 * native library when the class initializes. Callers pass raw pointers: new_ allocates, delete_
 * frees, SWIGSmartPtrUpcast yields the parent view, and the params pair reads or writes the
 * request field. registerCleaner attaches a cleanup action to an owner's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleTextModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250698).a)
      try {
        // A failed load is caught here, so initialization completes and the error appears only
        // when a native method is invoked.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public ScaleTextModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250699).a) {
      // nothing to skip
    }
  }
  
  public static final native long ScaleTextReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * Takes the self object besides the pointer, so the proxy stays reachable while native code
   * reads its field.
   */
  public static final native long ScaleTextReqStruct_params_get(long cPtr, ScaleTextReqStruct self);
  
  public static final native void ScaleTextReqStruct_params_set(long cPtr, ScaleTextReqStruct self, long paramsCPtr, SegmentScaleParam params);
  
  public static final native long ScaleTextRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ScaleTextReqStruct(long cPtr);
  
  public static final native void delete_ScaleTextRespStruct(long cPtr);
  
  public static final native String kScaleText_get();
  
  public static final native long new_ScaleTextReqStruct();
  
  public static final native long new_ScaleTextRespStruct();
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 250697).a)
      return; 
    // The cleanup runs once, after owner becomes phantom reachable; the Cleaner registers itself,
    // so discarding the return value is enough.
    Cleaner.create(owner, cleanup);
  }
}
