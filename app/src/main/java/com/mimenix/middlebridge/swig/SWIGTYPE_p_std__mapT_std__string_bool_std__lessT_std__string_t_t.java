/*
 * Gives a native address, held as a long, a Java type of its own so it can travel through Java
 * code as a handle. The methods are guarded by the static redirect. When it is set and its proxy
 * result's flag is true, that result replaces the plain behaviour.
 */
package com.mimenix.middlebridge.swig;

import com.bytedance.hotfix.PatchProxy;
import com.bytedance.hotfix.PatchProxyResult;
import com.bytedance.hotfix.base.ChangeQuickRedirect;

public class SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t {
  public transient volatile Object robustFieldMap;
  public static ChangeQuickRedirect changeQuickRedirect;

  private transient long swigCPtr;

  /**
   * With no patch active, nothing is stored, so swigCPtr stays 0 and getObjPointer later returns
   * 0.
   */
  public SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t() {
    // Hotfix hook: a loaded patch may take over this call.
    if (changeQuickRedirect != null && PatchProxy.a(this, changeQuickRedirect, false, 249978).a) {
      return;
    }
  }
  
  public long getObjPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249979)).a)
      return getCPtr(this); 
    return patchProxyResult.h;
  }
  
  public SWIGTYPE_p_void getVoidPointer() {
    PatchProxyResult patchProxyResult;
    if (changeQuickRedirect == null || !(patchProxyResult = PatchProxy.a(this, changeQuickRedirect, false, 249977)).a)
      return new SWIGTYPE_p_void(getCPtr(this), false); 
    return (SWIGTYPE_p_void)patchProxyResult.b;
  }
  
  /**
   * The null branch lets callers pass an absent wrapper and get 0 instead of a
   * NullPointerException.
   */
  public static long getCPtr(SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t obj) {
    long ptr;
    if (obj == null) {
      ptr = 0L;
    } else {
      ptr = obj.swigCPtr;
    } 
    return ptr;
  }
  
  public SWIGTYPE_p_std__mapT_std__string_bool_std__lessT_std__string_t_t(long cPtr, boolean flag) {
    boolean supported = false;
    if (changeQuickRedirect != null && PatchProxy.a(cPtr, flag, this, changeQuickRedirect, false, 249976).a) {
      supported = true;
    } 
    if (!supported) {
      this.swigCPtr = cPtr;
    } 
  }
}
