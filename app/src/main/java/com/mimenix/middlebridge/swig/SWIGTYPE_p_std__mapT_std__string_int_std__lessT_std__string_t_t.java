/*
 * Keeps a native address as a long inside a type of its own, so Java can hold and return the
 * handle without reading the memory behind it. Every method except getCPtr first asks the static
 * hotfix redirect. getCPtr has no such check and always reads the field directly.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249986).a) {
      return;
    }
  }
  
  /**
   * Returns the proxy result's h when a patch takes the call; otherwise it returns the stored
   * address, for example 0 for an instance made by the no-argument constructor.
   */
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249987)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249985)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  /**
   * When no patch takes the call, cPtr becomes the value that every later getCPtr call on this
   * instance returns.
   */
  public SWIGTYPE_p_std__mapT_std__string_int_std__lessT_std__string_t_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249984).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
