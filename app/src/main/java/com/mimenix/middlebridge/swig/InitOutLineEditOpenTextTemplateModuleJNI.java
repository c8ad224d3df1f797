/*
 * Declares the static native functions behind the template request and response wrappers:
 * allocate, free, upcast to the base struct, and get or set one boolean field on each. Field
 * accessors take the raw address together with the Java wrapper. The static initializer loads
 * middle-bridge before any native call, and registerCleaner ties a Runnable to an object's
 * reachability.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class InitOutLineEditOpenTextTemplateModuleJNI {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 224052).a) {
      try {
        // A failed load is caught, so class initialization still completes.
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    } 
  }
  
  public InitOutLineEditOpenTextTemplateModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 224053).a);
  }
  
  public static void registerCleaner(Object paramObject, Runnable paramRunnable) {
    if (changeQuickRedirect == null || !PatchProxy.a(paramObject, paramRunnable, null, changeQuickRedirect, true, 224051).a)
      Cleaner.create(paramObject, paramRunnable); 
  }
  
  public static final native String kInitOutLineEditOpenTextTemplate_get();
  
  /**
   * Converts a request address into the base address that is passed to ReqStruct.
   */
  public static final native long InitOutLineEditOpenTextTemplateReqStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void InitOutLineEditOpenTextTemplateReqStruct_with_params_set(long paramLong, InitOutLineEditOpenTextTemplateReqStruct paramInitOutLineEditOpenTextTemplateReqStruct, boolean paramBoolean);
  
  public static final native boolean InitOutLineEditOpenTextTemplateReqStruct_with_params_get(long paramLong, InitOutLineEditOpenTextTemplateReqStruct paramInitOutLineEditOpenTextTemplateReqStruct);
  
  public static final native void delete_InitOutLineEditOpenTextTemplateReqStruct(long paramLong);
  
  public static final native long new_InitOutLineEditOpenTextTemplateReqStruct();
  
  /**
   * Does the same conversion for responses, feeding RespStruct.
   */
  public static final native long InitOutLineEditOpenTextTemplateRespStruct_SWIGSmartPtrUpcast(long paramLong);
  
  public static final native void InitOutLineEditOpenTextTemplateRespStruct_result_set(long paramLong, InitOutLineEditOpenTextTemplateRespStruct paramInitOutLineEditOpenTextTemplateRespStruct, boolean paramBoolean);
  
  public static final native boolean InitOutLineEditOpenTextTemplateRespStruct_result_get(long paramLong, InitOutLineEditOpenTextTemplateRespStruct paramInitOutLineEditOpenTextTemplateRespStruct);
  
  public static final native void delete_InitOutLineEditOpenTextTemplateRespStruct(long paramLong);
  
  public static final native long new_InitOutLineEditOpenTextTemplateRespStruct();
}
