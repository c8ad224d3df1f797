/*
 * Carries one native address as a long behind a type of its own, so Java can pass the handle
 * around without dereferencing it. When the static redirect is set and the proxy result's flag is
 * true, getObjPointer returns that result's h field and getVoidPointer returns its b field,
 * instead of running their own bodies.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_pfint_intF_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_pfint_intF_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249970).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249971)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249969)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  /**
   * Null-safe: getCPtr(null) returns 0, and an instance built with 77L returns 77.
   */
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_pfint_intF_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__functionT_void_pfint_intF_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249968).a) {
      supported = true;
    } 
    // No validation is done: any long, including 0 or a negative value, is stored unchanged.
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
