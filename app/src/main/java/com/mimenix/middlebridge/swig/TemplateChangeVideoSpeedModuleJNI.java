/*
 * Native entry points for the change-video-speed request and response structs, plus a helper that
 * registers cleaners. The request struct's params accessors pass the struct pointer together with
 * its Java object, and the setter also passes the VideoSpeedParam pointer and object. The
 * middle-bridge library is loaded once in the static initializer.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

import sun.misc.Cleaner;

public class TemplateChangeVideoSpeedModuleJNI {
  /**
   * Owning request handles call this; the cleanup runnable runs after obj becomes phantom
   * reachable, so it must not refer to obj.
   */
  public static void registerCleaner(Object obj, Runnable cleanup) {
    if (changeQuickRedirect != null) {
      PatchProxyResult patchProxy = PatchProxy.a(obj, cleanup, null, changeQuickRedirect, true, 263707);
      if (patchProxy.a)
        return; 
    } 
    Cleaner.create(obj, cleanup);
  }
  
  public static final native String kTemplateChangeVideoSpeed_get();
  
  public static final native long new_TemplateChangeVideoSpeedReqStruct();
  
  public static final native long new_TemplateChangeVideoSpeedRespStruct();
  
  public static final native void delete_TemplateChangeVideoSpeedReqStruct(long cPtr);
  
  public static final native void delete_TemplateChangeVideoSpeedRespStruct(long cPtr);
  
  public static final native long TemplateChangeVideoSpeedReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long TemplateChangeVideoSpeedRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  /**
   * The Java getter turns a returned 0 into null.
   */
  public static final native long TemplateChangeVideoSpeedReqStruct_params_get(long cPtr, TemplateChangeVideoSpeedReqStruct self);
  
  public static final native void TemplateChangeVideoSpeedReqStruct_params_set(long cPtr, TemplateChangeVideoSpeedReqStruct self, long paramsPtr, VideoSpeedParam params);
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263708).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public TemplateChangeVideoSpeedModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263709).a);
  }
}
