/*
 * Keeps one native address as a long so Java code can carry it under a type of its own. Both
 * constructors and both instance methods check the static redirect first. Each falls back to its
 * plain body when the redirect is unset or declines.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_pfF_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_pfF_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249966).a) {
      return;
    }
  }
  
  /**
   * The default result comes from getCPtr(this), so an instance made by the no-argument
   * constructor returns 0.
   */
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249967)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249965)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_pfF_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  /**
   * The address is assigned only on the default path; if the proxy handles the call, this body
   * leaves swigCPtr unassigned.
   */
  public SWIGTYPE_p_std__functionT_void_pfF_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249964).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
