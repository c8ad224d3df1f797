/*
 * Wraps a native address held as a long in a distinct type, so it can be handed between Java calls
 * without being read. getCPtr is the one reader of that address. getObjPointer and getVoidPointer
 * both rely on it unless the static redirect takes the call.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__functionT_void_fvoid_p_std__string_pF_t {
  public transient volatile Object robustFieldMap;
  /**
   * Static and shared by every instance; while it is null, no method consults the proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  public SWIGTYPE_p_std__functionT_void_fvoid_p_std__string_pF_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249962).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249963)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  /**
   * Builds a new SWIGTYPE_p_void on each call, so two calls return distinct objects that hold the
   * same address.
   */
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249961)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  public static long getCPtr(SWIGTYPE_p_std__functionT_void_fvoid_p_std__string_pF_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__functionT_void_fvoid_p_std__string_pF_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249960).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
