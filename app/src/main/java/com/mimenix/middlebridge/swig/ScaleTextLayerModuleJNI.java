/*
 * Holds the JNI entry points for the scale-text-layer request and response structs and loads the
 * native library behind them when the class is first initialized. The structs call these static
 * methods with raw pointers: new_ allocates, delete_ frees, SWIGSmartPtrUpcast gives the parent
 * view, and the params pair reads or writes the request field. registerCleaner ties a cleanup
 * action to an object's lifetime.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class ScaleTextLayerModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 250673).a)
      try {
        // Runs once per class initialization; a failed load is caught, so the error surfaces only
        // when a native method is called.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {} 
  }
  
  public ScaleTextLayerModuleJNI() {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 250674).a) {
      // nothing to skip
    }
  }
  
  public static final native long ScaleTextLayerReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The self object is passed so the proxy stays reachable during the native read.
   */
  public static final native long ScaleTextLayerReqStruct_params_get(long cPtr, ScaleTextLayerReqStruct self);
  
  public static final native void ScaleTextLayerReqStruct_params_set(long cPtr, ScaleTextLayerReqStruct self, long paramsCPtr, SegmentScaleParam params);
  
  public static final native long ScaleTextLayerRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native void delete_ScaleTextLayerReqStruct(long cPtr);
  
  public static final native void delete_ScaleTextLayerRespStruct(long cPtr);
  
  public static final native String kScaleTextLayer_get();
  
  public static final native long new_ScaleTextLayerReqStruct();
  
  public static final native long new_ScaleTextLayerRespStruct();
  
  public static void registerCleaner(Object owner, Runnable cleanup) {
    ChangeQuickRedirect changeQuickRedirect = ScaleTextLayerModuleJNI.changeQuickRedirect;
    if (changeQuickRedirect != null && PatchProxy.a(owner, cleanup, null, changeQuickRedirect, true, 250672).a)
      return; 
    // The cleanup runs once, after owner becomes phantom reachable; the returned Cleaner need not
    // be kept, since Cleaner keeps its own list of registrations.
    Cleaner.create(owner, cleanup);
  }
}
