/*
 * Declares the native entry points for GetEditingIdTextTemplateReqStruct and
 * GetEditingIdTextTemplateRespStruct, and loads the library that implements them when the class is
 * first initialized. Wrappers call new_ and delete_ to allocate and free structs, the result
 * accessors to move the response's string, and the upcast methods to get the handle their
 * superclass receives.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class GetEditingIdTextTemplateModuleJNI {
  public static ChangeQuickRedirect quickRedirect;
  static {
    
    // A failed load is caught and ignored, so initialization completes and each native method
    // throws UnsatisfiedLinkError only when it is called.
    if(quickRedirect == null
            || !PatchProxy.a(new Object[0],null, quickRedirect,true,216210).a) {
      try {
        System.loadLibrary("middle-bridge");
      }catch(java.lang.UnsatisfiedLinkError ignore) { 
      }
    }
  }
  
  public GetEditingIdTextTemplateModuleJNI() {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[0],this, quickRedirect,false,216211).a) {
        return;
    }
  }
  
  
  public static void registerCleaner(java.lang.Object javaObject, Runnable runnable) {
    
    if(quickRedirect != null
            && PatchProxy.a(new Object[]{javaObject,runnable},null, quickRedirect,true,216209).a) {
        return;
    }
    // Runs runnable at most once, after javaObject becomes phantom reachable.
    Cleaner.create(javaObject,runnable);
  }
  
  
  
  
  public final static native long new_GetEditingIdTextTemplateReqStruct();
  
  
  public final static native void delete_GetEditingIdTextTemplateReqStruct(long jarg1);
  
  
  public final static native long new_GetEditingIdTextTemplateRespStruct();
  
  
  public final static native void delete_GetEditingIdTextTemplateRespStruct(long jarg1);
  
  
  /**
   * Passing the wrapper along with its handle keeps it reachable through the native call, so its
   * Cleaner cannot free the struct meanwhile.
   */
  public final static native String GetEditingIdTextTemplateRespStruct_result_get(long jarg1, GetEditingIdTextTemplateRespStruct jarg1_);
  
  
  public final static native void GetEditingIdTextTemplateRespStruct_result_set(long jarg1, GetEditingIdTextTemplateRespStruct jarg1_, String jarg2);
  
  
  public final static native String kGetEditingIdTextTemplate_get();
  
  
  public final static native long GetEditingIdTextTemplateReqStruct_SWIGSmartPtrUpcast(long jarg1);
  
  
  public final static native long GetEditingIdTextTemplateRespStruct_SWIGSmartPtrUpcast(long jarg1);
  
}
