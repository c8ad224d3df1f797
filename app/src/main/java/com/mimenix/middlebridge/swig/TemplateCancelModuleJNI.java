/*
 * Native entry points for the template cancel request and response structs: a getter for the
 * kTemplateCancel string, allocation and deletion of each struct, and smart-pointer upcasts. It
 * has no cleaner helper of its own. The static initializer loads middle-bridge when the class is
 * first used.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class TemplateCancelModuleJNI {
  public static final native String kTemplateCancel_get();
  
  public static final native long new_TemplateCancelReqStruct();
  
  public static final native long new_TemplateCancelRespStruct();
  
  public static final native void delete_TemplateCancelReqStruct(long cPtr);
  
  public static final native void delete_TemplateCancelRespStruct(long cPtr);
  
  /**
   * Returns the pointer form that a base-class constructor expects for the request struct.
   */
  public static final native long TemplateCancelReqStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static final native long TemplateCancelRespStruct_SWIGSmartPtrUpcast(long cPtr);
  
  public static ChangeQuickRedirect changeQuickRedirect;
  
  static {
    if (changeQuickRedirect == null || !PatchProxy.a(null, changeQuickRedirect, true, 263685).a) {
      try {
        System.loadLibrary("middle-bridge");
      } catch (UnsatisfiedLinkError unsatisfiedLinkError) {}
    }
  }
  
  public TemplateCancelModuleJNI() {
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 263686).a);
  }
}
